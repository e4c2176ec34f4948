package login

import com.cyleto.data.remote.network.retrofit.ResponseService

/**
 * Login calls of the backend; the auth view model holds it.
 */
class LoginRepository(val service: ResponseService)
