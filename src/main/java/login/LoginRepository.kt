package login

import com.cyleto.data.remote.model.auth.OneTimeLoginCodeBody
import com.cyleto.data.remote.model.auth.RemoteLoginResponse
import com.cyleto.data.remote.network.retrofit.ResponseService

/**
 * Login calls of the backend: logging in with a one-time code.
 */
class LoginRepository(private val service: ResponseService) {
    suspend fun loginWithCode(url: String, code: String): RemoteLoginResponse =
        service.loginWithCode(url, OneTimeLoginCodeBody(code))
}
