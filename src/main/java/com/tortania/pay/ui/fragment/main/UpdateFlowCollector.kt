/*
 * Collects update-check results and passes each one to the activity's handleResult, whose success
 * callback opens the download dialog when the returned verCode exceeds a fixed threshold.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleResult
import app.common2.ApiResult
import com.tortania.pay.db.DownInfo
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateFlowCollector(private val fragment: MainFragment) : FlowCollector<ApiResult<KPResult<DownInfo>>> {
    override suspend fun emit(value: ApiResult<KPResult<DownInfo>>) {
        fragment.requireActivity().handleResult(value, {
            // Null data is skipped; a verCode of 1052 shows the dialog, while 1051 does not.
            if (it != null && it.verCode > 1051) {
                MainFragment.showDownloadDialog(fragment, it)
            }
        })
    }
}
