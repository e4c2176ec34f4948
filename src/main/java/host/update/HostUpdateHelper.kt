/*
 * Builds request query strings and retries failed requests on fallback hosts. loopThroughLinks
 * sends each request to AppConstants.currentHost, which starts as the stored base URL or the
 * default. On an error it calls getNextHost, which queries the next host-update URL, decrypts the
 * reply and reads its "host" field. A host found this way becomes the current host and is saved.
 * hostIndex is shared by both methods and kept between calls, so a later loop continues from where
 * the last one stopped unless that loop ran out and reset it.
 */
package host.update

import android.net.Uri
import android.os.Build
import app.datastore.AppDataStore
import results.ApiResult
import logging.Logger
import decryption.DecryptorProvider
import org.json.JSONObject
import app.update.UpdateApi
import config.AppConstants

class HostUpdateHelper(
    private val mainRepository: UpdateApi,
    private val dataStore: AppDataStore
) {

    /**
     * Index into AppConstants.hostUpdateUrls of the next update URL to query; only an exhausted
     * loop resets it to zero.
     */
    private var hostIndex = 0

    fun buildUrl(
        activationCode: String,
        model: String,
        deviceId: String,
        hash: String,
        key: String?,
        qr: String?,
        target: String?,
        token: String?,
        mc: String?
    ): String {
        // Built from an empty Uri, so the returned string holds only the query part and the caller
        // must put a base in front of it.
        val uri = Uri.EMPTY.buildUpon().apply {
            appendQueryParameter("app", model)
            appendQueryParameter("ac", activationCode)
            appendQueryParameter("mc", mc)
            appendQueryParameter("model", AppConstants.model)
            appendQueryParameter("version", AppConstants.version)
            // Spaces are removed from the device model name before it is sent.
            appendQueryParameter("device", android.os.Build.MODEL.replace(" ", ""))
            appendQueryParameter("api", Build.VERSION.SDK_INT.toString())
            appendQueryParameter("hash", hash)
            appendQueryParameter("target", target)
            appendQueryParameter("device_id", deviceId)

            qr?.let {
                appendQueryParameter("qr", qr)
            }
            // key is skipped when empty, while qr and token are added whenever they are non-null,
            // even if empty.
            if (!key.isNullOrEmpty()) {
                appendQueryParameter("key", key)
            }

            token?.let {
                appendQueryParameter("token", token)
            }

        }.build()

        Logger.log("createUrlQueries: $uri")
        return uri.toString()
    }

    suspend fun getNextHost(): String? {
        // Once the index equals the list size, every update URL has been tried and there is
        // nothing more to ask.
        if (hostIndex == AppConstants.hostUpdateUrls.size) return null

        val uri = Uri.parse(AppConstants.hostUpdateUrls[hostIndex]).buildUpon().apply {
            appendQueryParameter("app", AppConstants.appName)
            appendQueryParameter("version", AppConstants.version)
            appendQueryParameter("mac_address", AppConstants.macAddress)
            appendQueryParameter("target", "zinatv")
        }.build()

        val requestUrl = uri.toString()

        val response = mainRepository.getHostUpdate(requestUrl)

        if (response is ApiResult.ResultSuccess) {
            try {
                // Any decryption or JSON failure gives null, the same as a failed response.
                val decrypted = DecryptorProvider.fallbackDecryptor.value.decrypt(response.data)
                val json = JSONObject(decrypted)
                // A missing "host" entry means no new host
                val host = try {
                    json.get("host")
                } catch (e: Exception) {
                    null
                }
                return host?.toString()
            } catch (e: Exception) {
                return null
            }
        }

        return null
    }


    suspend fun <T> loopThroughLinks(
        onLink: suspend (String) -> ApiResult<T>,
        path: String,
        onResult: suspend (T) -> Unit,
        onError: suspend (String) -> Unit
    ) {
        AppConstants.currentHost = dataStore.getBaseUrl() ?: AppConstants.defaultHost

        Logger.log("loopThroughLinks: ${AppConstants.currentHost} ::: $hostIndex")

        // Retries the request on the next host until one succeeds or all host update URLs are used up
        while (true) {
            // The path is appended directly to the host string, so any separator must come from
            // one of the two.
            val url = "${AppConstants.currentHost}$path"

            val result = onLink(url)

            Logger.log("loopThroughLinks: $url :: $hostIndex")

            when (result) {
                is ApiResult.ResultError -> {
                    val message = result.message!!

                    val host = getNextHost()

                    // When no new host comes back, the next pass retries the same host.
                    host?.let {
                        AppConstants.currentHost = it
                        dataStore.setBaseUrl(it)
                    }

                    // Example with two update URLs: failures at index 0 and 1 each query one URL,
                    // and the third failure finds index 2. getNextHost then returns null, the
                    // index becomes 3, which exceeds 2, and onError is reported, after three
                    // requests in all.
                    hostIndex++
                    if (hostIndex > AppConstants.hostUpdateUrls.size) {
                        hostIndex = 0
                        onError(message)
                        return
                    }
                }

                is ApiResult.ResultSuccess -> {
                    // Success returns without resetting hostIndex.
                    onResult(result.data!!)
                    return
                }
            }
        }
    }
}
