package heartbeat

import access.AccessProviderHolder
import access.HeartbeatHub
import content.access.AccessProvider
import content.access.ContentType

/**
 * The VOD players' side of the heartbeat. The heartbeat worker asks the registered source (the
 * screen that plays content) whether it is still authorized; the source answers by sending a
 * heartbeat for what it plays. Requests go through [HeartbeatHub], the one heartbeat the live
 * screen uses as well.
 */
object HeartbeatManager {

    /** The screen the heartbeat worker asks; the same holder the worker reads. */
    var heartbeatSource: AccessProvider?
        get() = AccessProviderHolder.provider
        set(value) {
            AccessProviderHolder.provider = value
        }

    /**
     * Reports that [contentId] of [type] is playing on this device. True when the server accepts
     * the device, false when it refuses it. A missing heartbeat address or a failed request throws
     * HeartbeatException.
     */
    @Throws(HeartbeatException::class)
    suspend fun sendHeartbeat(type: ContentType, contentId: String): Boolean =
        try {
            HeartbeatHub.send(type, contentId)
        } catch (e: access.HeartbeatException) {
            throw HeartbeatException(e.message ?: "Heartbeat failed")
        }
}
