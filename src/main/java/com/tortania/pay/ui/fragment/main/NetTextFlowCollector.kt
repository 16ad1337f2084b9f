/*
 * Saves the address text from a successful result into the shared UserLocationState.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.listener.activity.UserLocationState
import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.flow.FlowCollector

class NetTextFlowCollector(private val fragment: MainNFragment) : FlowCollector<ApiResult<KPResult<String>>> {
    override suspend fun emit(result: ApiResult<KPResult<String>>) {
        // With the String type argument, onSuccess gets a string; a null one is stored as an empty
        // address.
        handleResult<String>(fragment.requireActivity(), result, onSuccess = {
            UserLocationState.address = it ?: ""
        })
    }
}
