package app.pay.core.ext

import androidx.fragment.app.FragmentActivity
import app.common.handleResult
import app.common.handleUserResult
import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.PreOrder
import com.tortania.pay.db.ResponsePayBase

/** A submitted order's answer, handled as every KPResult is (handleResult): onSuccess gets the order. */
suspend fun handlePreOrder(
    activity: FragmentActivity,
    result: ApiResult<KPResult<PreOrder>>,
    onSuccess: suspend (PreOrder?) -> Unit
) = handleResult(activity, result, onSuccess)

/** A payment request's answer, handled as handleUserResult does: onSuccess gets the whole answer. */
suspend fun <T> handlePayResult(
    activity: FragmentActivity,
    result: ApiResult<ResponsePayBase<T>>,
    onSuccess: suspend (ResponsePayBase<T>) -> Unit
) = activity.handleUserResult(result, onSuccess)
