package app.common

import app.common2.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs [block] (one service call) when the flow is collected and emits its answer as
 * ApiResult.Success, or what it threw as ApiResult.Error. Cold: each collection calls again.
 */
fun <T> apiFlow(block: suspend () -> T): Flow<ApiResult<T>> = flow {
    val answer = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emit(ApiResult.Error(e))
        return@flow
    }
    emit(ApiResult.Success(answer))
}

/** The same as [apiFlow], under the name the card and wallet repositories use. */
fun <T> requestFlow(block: suspend () -> T): Flow<ApiResult<T>> = apiFlow(block)

/** The same as [apiFlow], under the name the payment repository uses. */
fun <T> safeCall(block: suspend () -> T): Flow<ApiResult<T>> = apiFlow(block)

/** The same as [apiFlow], under the name the shop repository uses. */
fun <T> safeApiCall(block: suspend () -> T): Flow<ApiResult<T>> = apiFlow(block)
