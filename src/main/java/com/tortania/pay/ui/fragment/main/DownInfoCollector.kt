/*
 * Passes each download-info API result to handleApiResult, with a new DownInfoHandler for the
 * fragment as the handler, which takes a nullable DownInfo.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleApiResult
import app.common2.ApiResult
import com.tortania.pay.db.DownInfo
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.flow.FlowCollector

class DownInfoCollector(val fragment: MainNFragment) : FlowCollector<ApiResult<KPResult<DownInfo>>> {
    override suspend fun emit(value: ApiResult<KPResult<DownInfo>>) {
        handleApiResult(fragment.requireActivity(), value, DownInfoHandler(fragment)::invoke)
    }
}
