package base.util.common.data

import app.common2.ApiResult

/** The response a request's result carries: its data once it succeeded, else null. */
val <T> ApiResult<T>.value: T?
    get() = (this as? ApiResult.Success<T>)?.data
