package app.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.common2.ApiResult
import app.input.ToastUtil
import com.tortania.pay.db.KPResult

/*
 * What a screen does with one ApiResult<KPResult<T>> from a repository flow:
 *  - Loading shows the loading dialog; any other state first closes it;
 *  - a KPResult with statusCode 0, 200 or 10000 is a success: the success callback gets content;
 *  - statusCode 10005 (not logged in) logs out; 100 and 40183 go to onEchoSuccess and
 *    onReduplicativeSign where a caller gives them;
 *  - any other code is a refusal: the caller's failure callback gets it (the message, or the
 *    content and code), else the server's message is shown as a toast;
 *  - an Error (nothing came back) is printed, and the caller's failure callback gets its message.
 * Callers spell the callbacks in several ways (onSuccess / success / output / doSuccess /
 * requestSuccess, and fail / error / errorMsg / onError / onFailed / failure / errorHandler /
 * logger for the failure message); each spelling is a parameter of the same handling.
 */

private val SUCCESS_CODES = setOf(0, 200, 10000)
private const val NOT_LOGGED_IN = 10005
private const val ECHO_SUCCESS = 100
private const val REDUPLICATIVE_SIGN = 40183

private suspend fun <T> handle(
    activity: Activity?,
    result: ApiResult<KPResult<T>>,
    success: (suspend (T?) -> Unit)?,
    refused: ((T?, Int, String) -> Unit)? = null,
    failed: ((String) -> Unit)? = null,
    netError: ((String) -> Unit)? = null,
    special: Map<Int, (T?) -> Unit> = emptyMap()
) {
    DialogHelper.dismissAll()
    when (result) {
        is ApiResult.Loading -> (activity as? FragmentActivity)?.let { DialogHelper.showLoadingDialog(it) }
        is ApiResult.Success -> {
            val answer = result.data
            val message = answer.errorMessage ?: ""
            when (answer.statusCode) {
                in SUCCESS_CODES -> success?.invoke(answer.content)
                NOT_LOGGED_IN -> logout()
                else -> {
                    val handler = special[answer.statusCode]
                    when {
                        handler != null -> handler(answer.content)
                        refused != null -> refused(answer.content, answer.statusCode, message)
                        failed != null -> failed(message)
                        else -> ToastUtil.instance.showLong(message)
                    }
                }
            }
        }
        is ApiResult.Error -> {
            result.exception.printStackTrace()
            val message = result.exception.message ?: result.exception.toString()
            failed?.invoke(message)
            netError?.invoke(message)
        }
    }
}

private fun <T> specials(echo: ((T?) -> Unit)?, reduplicative: ((T?) -> Unit)?): Map<Int, (T?) -> Unit> {
    val map = HashMap<Int, (T?) -> Unit>()
    if (echo != null) map[ECHO_SUCCESS] = echo
    if (reduplicative != null) map[REDUPLICATIVE_SIGN] = reduplicative
    return map
}

/** First of the failure callbacks a caller gave. */
private fun firstOf(vararg callbacks: ((String) -> Unit)?): ((String) -> Unit)? =
    callbacks.firstOrNull { it != null }

// ---- handleResult ----
// The last parameter, block, takes a trailing lambda: `handleResult(activity, result) { data -> }`.

suspend fun <T> handleResult(
    activity: FragmentActivity,
    result: ApiResult<KPResult<T>>,
    onSuccess: (suspend (T?) -> Unit)? = null,
    onFailure: ((T?, Int) -> Unit)? = null,
    errorMsg: ((String) -> Unit)? = null,
    success: (suspend (T?) -> Unit)? = null,
    output: (suspend (T?) -> Unit)? = null,
    fail: ((String) -> Unit)? = null,
    error: ((String) -> Unit)? = null,
    onError: ((String) -> Unit)? = null,
    onNetError: ((String) -> Unit)? = null,
    block: (suspend (T?) -> Unit)? = null
) = handle(
    activity, result, onSuccess ?: success ?: output ?: block,
    refused = onFailure?.let { f -> { content: T?, code: Int, _: String -> f(content, code) } },
    failed = firstOf(errorMsg, fail, error, onError),
    netError = onNetError
)

@JvmName("handleResultOfWith")
suspend fun <T> FragmentActivity.handleResult(
    result: ApiResult<KPResult<T>>,
    onSuccess: (suspend (T?) -> Unit)? = null,
    onError: ((String) -> Unit)? = null,
    onFailed: ((String) -> Unit)? = null,
    success: (suspend (T?) -> Unit)? = null,
    logger: ((String) -> Unit)? = null,
    onEchoSuccess: ((T?) -> Unit)? = null,
    onReduplicativeSign: ((T?) -> Unit)? = null,
    block: (suspend (T?) -> Unit)? = null
) = handle(
    this, result, onSuccess ?: success ?: block,
    failed = firstOf(onError, onFailed, logger),
    special = specials(onEchoSuccess, onReduplicativeSign)
)

// ---- handleApiResult ----

suspend fun <T> handleApiResult(
    activity: FragmentActivity,
    result: ApiResult<KPResult<T>>,
    onSuccess: (suspend (T?) -> Unit)? = null,
    success: (suspend (T?) -> Unit)? = null,
    failure: ((String) -> Unit)? = null,
    onError: ((String) -> Unit)? = null,
    block: (suspend (T?) -> Unit)? = null
) = handle(activity, result, onSuccess ?: success ?: block, failed = firstOf(failure, onError))

@JvmName("handleApiResultOfWith")
suspend fun <T> FragmentActivity.handleApiResult(
    result: ApiResult<KPResult<T>>,
    onSuccess: (suspend (T?) -> Unit)? = null,
    success: (suspend (T?) -> Unit)? = null,
    requestSuccess: (suspend (T?) -> Unit)? = null,
    fail: ((T?, String) -> Unit)? = null,
    errorHandler: ((String) -> Unit)? = null,
    block: (suspend (T?) -> Unit)? = null
) = handle(
    this, result, onSuccess ?: success ?: requestSuccess ?: block,
    refused = fail?.let { f -> { content: T?, _: Int, message: String -> f(content, message) } },
    failed = errorHandler
)

/** The same handling, for the screens that name it so. */
suspend fun <T> handleApiResultWithDialog(activity: FragmentActivity, result: ApiResult<KPResult<T>>, onSuccess: suspend (T?) -> Unit) =
    handle(activity, result, onSuccess)

// ---- handleResponse ----

@JvmName("handleResponseOf")
suspend fun <T> FragmentActivity.handleResponse(result: ApiResult<KPResult<T>>, onSuccess: suspend (T?) -> Unit) =
    handle(this, result, onSuccess)

/** Here a refusal hands the caller's onError the content that came with it. */
suspend fun <T> handleResponse(
    activity: FragmentActivity,
    result: ApiResult<KPResult<T>>,
    onSuccess: suspend (T?) -> Unit,
    onError: ((T?) -> Unit)? = null
) = handle(activity, result, onSuccess, refused = onError?.let { f -> { content: T?, _: Int, _: String -> f(content) } })

/**
 * The content of a successful answer goes to [onSuccess]; a refusal's message, or the message of
 * what was thrown, to [onError]. Loading is passed over.
 */
suspend fun <T> ApiResult<KPResult<T>>.data(onError: (String) -> Unit, onSuccess: suspend (T?) -> Unit) {
    when (this) {
        is ApiResult.Loading -> {}
        is ApiResult.Success -> {
            if (data.statusCode in SUCCESS_CODES) onSuccess(data.content) else onError(data.errorMessage ?: "")
        }
        is ApiResult.Error -> onError(exception.message ?: exception.toString())
    }
}
