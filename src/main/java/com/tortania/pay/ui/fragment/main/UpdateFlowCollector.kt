package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateFlowCollector(private val fragment: MainFragment) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        // A null result, or a verCode of 1051 or below, shows no dialog. Only a higher verCode
        // offers the download.
        fragment.requireActivity().handleResult(value, {
            if (it != null && it.verCode > 1051) {
                MainFragment.showDownloadDialog(fragment, it)
            }
        })
    }
}
