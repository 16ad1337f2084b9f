package com.tortania.pay.ui.fragment.main

import app.common.handleApiResult
import app.common2.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class DownInfoCollector(val fragment: MainNFragment) : FlowCollector<ApiResult<Any?>> {
    override suspend fun emit(value: ApiResult<Any?>) {
        // A fresh handler serves each emission; requireActivity throws once the fragment is
        // detached.
        handleApiResult(fragment.requireActivity(), value, DownInfoHandler(fragment)::invoke)
    }
}
