package access

import content.access.AccessProvider

/**
 * The screen that answers the heartbeat's access check while it is shown (none otherwise).
 */
object AccessProviderHolder {
    @JvmField
    var provider: AccessProvider? = null
}
