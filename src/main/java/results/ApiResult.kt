package results

/**
 * Result of a server or storage call: the data, or the error message.
 */
sealed class ApiResult<out T> {

    data class ResultSuccess<out T>(val data: T? = null) : ApiResult<T>()

    data class ResultError(val message: String? = null) : ApiResult<Nothing>()
}
