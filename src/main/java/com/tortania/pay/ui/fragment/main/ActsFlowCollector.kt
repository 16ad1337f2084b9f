/*
 * Feeds each login-flag result into MainNFragment by setting its isLoggedIn property.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ActsFlowCollector(private val fragment: MainNFragment) : FlowCollector<ApiResult<Map<String, String>>> {
    override suspend fun emit(result: ApiResult<Map<String, String>>) {
        // Elvis binds tighter than ==, so a null map or missing new_flag reads as N; only exactly
        // Y sets isLoggedIn true.
        handleResult(fragment.requireActivity(), result, onSuccess = {
            fragment.isLoggedIn = it?.get("new_flag") ?: "N" == "Y"
        })
    }
}
