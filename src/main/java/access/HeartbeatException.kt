package access

import java.io.IOException

/**
 * The heartbeat request could not be made or answered (no heartbeat address yet, or a network
 * failure).
 */
class HeartbeatException(message: String, cause: Throwable? = null) : IOException(message, cause)
