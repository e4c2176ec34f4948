package response.repository

import app.update.UpdateApi
import com.cyleto.data.remote.RemoteResponseKt
import com.cyleto.data.remote.network.retrofit.ResponseService
import app.response.AppResponse
import response.ResponseRepository
import results.ApiResult

/**
 * The main and host-update calls over the backend service. A failed call becomes a ResultError
 * with its message instead of an exception.
 */
class ResponseRepositoryImpl(private val responseService: ResponseService) : UpdateApi, ResponseRepository {

    override suspend fun getResponse(url: String): ApiResult<AppResponse> =
        try {
            ApiResult.ResultSuccess(RemoteResponseKt.asDomainModel(responseService.getResponse(url)))
        } catch (e: Exception) {
            ApiResult.ResultError(e.message ?: e.toString())
        }

    // The answer's body is returned as it is; HostUpdateHelper decrypts it.
    override suspend fun getHostUpdate(str: String): ApiResult<String> =
        try {
            val response = responseService.getHostUpdate(str)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                ApiResult.ResultSuccess(body.string())
            } else {
                ApiResult.ResultError("HTTP ${response.code()}")
            }
        } catch (e: Exception) {
            ApiResult.ResultError(e.message ?: e.toString())
        }
}
