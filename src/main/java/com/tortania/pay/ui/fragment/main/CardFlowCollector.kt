/*
 * Passes each emitted card API result to handleApiResult, with a new CardInfoCollector for the
 * fragment as the handler.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleApiResult
import app.common2.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class CardFlowCollector(val fragment: MainNFragment) : FlowCollector<ApiResult<Any?>> {
    override suspend fun emit(value: ApiResult<Any?>) {
        handleApiResult(fragment.requireActivity(), value, CardInfoCollector(fragment)::invoke)
    }
}
