package app.update

import results.ApiResult

import app.response.AppResponse

/**
 * Each call delivers its ApiResult when it resumes.
 */
interface UpdateApi {
    suspend fun getResponse(url: String): ApiResult<AppResponse>

    suspend fun getHostUpdate(str: String): ApiResult<String>
}
