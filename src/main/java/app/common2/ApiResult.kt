package app.common2

/**
 * The state of one request as the repositories' flows emit it: Loading first (when the ViewModel
 * adds it), then Success with the response, or Error with what was thrown.
 *
 * Callers spell each state two ways (Success / ApiResultSuccess, Error / ApiResultError,
 * Loading / ApiResultLoading); each pair is one state: either name builds it and either `is`
 * check matches it.
 */
sealed class ApiResult<out T> {

    sealed class Success<out T>(val data: T) : ApiResult<T>() {
        companion object {
            operator fun <T> invoke(data: T): Success<T> = ApiResultSuccess(data)
        }
    }

    class ApiResultSuccess<out T>(data: T) : Success<T>(data) {
        override fun toString() = "Success($data)"
    }

    sealed class Error(val exception: Throwable) : ApiResult<Nothing>() {
        val error: Throwable get() = exception

        companion object {
            operator fun invoke(exception: Throwable): Error = ApiResultError(exception)
        }
    }

    class ApiResultError(exception: Throwable) : Error(exception) {
        override fun toString() = "Error($exception)"
    }

    sealed class Loading : ApiResult<Nothing>() {
        /** ApiResult.Loading as a value. */
        companion object : ApiResultLoading()
    }

    open class ApiResultLoading internal constructor() : Loading() {
        /** ApiResult.ApiResultLoading as a value: the same state as ApiResult.Loading. */
        companion object : ApiResultLoading()

        override fun toString() = "Loading"
    }
}
