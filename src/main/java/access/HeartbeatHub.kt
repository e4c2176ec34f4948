package access

import app.heartbeat.HeartbeatClient
import content.access.AccessProvider
import content.access.ContentType
import heartbeat.HeartbeatConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The heartbeat: the screen that answers the access check (the provider the heartbeat worker and
 * the command interceptor read) and the request that asks the server whether this device may go on
 * playing.
 */
object HeartbeatHub {
    var callback: AccessProvider?
        get() = AccessProviderHolder.provider
        set(value) {
            AccessProviderHolder.provider = value
        }

    /**
     * Reports that content of type contentType with id contentId is playing. True when the server
     * accepts the device (a successful answer), false when it refuses it; a missing heartbeat
     * address or a failed request throws HeartbeatException.
     */
    @Throws(HeartbeatException::class)
    suspend fun send(contentType: ContentType, contentId: String): Boolean {
        val url = HeartbeatConfig.heartbeatUrl
        if (url.isNullOrEmpty()) throw HeartbeatException("No heartbeat address")
        return try {
            withContext(Dispatchers.IO) {
                HeartbeatClient.service.heartbeat(
                    url,
                    HeartbeatConfig.macAddress,
                    HeartbeatConfig.model,
                    contentType.value,
                    contentId
                ).isSuccessful
            }
        } catch (e: Exception) {
            throw HeartbeatException(e.message ?: "Heartbeat failed", e)
        }
    }
}
