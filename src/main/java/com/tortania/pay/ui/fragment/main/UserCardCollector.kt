/*
 * Sends each user-card API result through handleApiResult, with a new CardListLoader for the bean
 * and fragment as the handler and LogMessageAction as onError.
 */
package com.tortania.pay.ui.fragment.main

import com.tortania.pay.db.UserBean
import app.common.handleApiResult
import app.common2.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UserCardCollector(
    private val fragment: MainNFragment,
    private val bean: UserBean,
) : FlowCollector<ApiResult<Any?>> {
    override suspend fun emit(value: ApiResult<Any?>) {
        handleApiResult(fragment.requireActivity(), value, CardListLoader(bean, fragment)::invoke,
            onError = LogMessageAction)
    }
}
