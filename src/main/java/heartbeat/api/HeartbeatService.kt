package heartbeat.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The heartbeat request: the device (MAC address and model) and what it plays (content type and
 * id). The server answers 200 while the device is authorized.
 */
interface HeartbeatService {
    @GET
    suspend fun heartbeat(
        @Url url: String,
        @Query("mac_address") macAddress: String?,
        @Query("model") model: String?,
        @Query("type") contentType: String,
        @Query("id") contentId: String
    ): Response<ResponseBody>
}
