package interceptor

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor written as a suspend function. OkHttp calls intercept on its own thread,
 * which blocks until interceptSuspended has returned the response.
 */
abstract class SuspendInterceptor : Interceptor {
    abstract suspend fun interceptSuspended(chain: Interceptor.Chain): Response

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        interceptSuspended(chain)
    }
}
