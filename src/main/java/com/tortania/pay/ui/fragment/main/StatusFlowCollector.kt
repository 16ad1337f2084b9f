/*
 * Reads a status map from a successful result and, when status is 0, shows an image dialog. The
 * dialog's callback opens a web page in WebActivity that carries the user's token.
 */
package com.tortania.pay.ui.fragment.main

import app.common.AppConfig
import app.common.DialogHelper
import app.common.handleResult
import app.common2.ApiResult
import app.common2.util.log.Logger2
import com.tortania.pay.db.KPResult
import com.tortania.pay.ui.activity.WebActivity
import kotlinx.coroutines.flow.FlowCollector

class StatusFlowCollector(private val fragment: MainNFragment) : FlowCollector<ApiResult<KPResult<Map<String, String>>>> {
    override suspend fun emit(result: ApiResult<KPResult<Map<String, String>>>) {
        // The map is logged first, even when nothing is shown. Any other status, a missing key or
        // a null map shows no dialog.
        handleResult(fragment.requireActivity(), result, onSuccess = { dict ->
            Logger2.log("dict = $dict")
            if (dict?.get("status") == "0") {
                DialogHelper.showImageDialog(
                    fragment.requireActivity(),
                    3
                ) {
                    // Runs only when DialogHelper calls the trailing lambda. This URL puts wxmini
                    // before the hash route, unlike the coupon page URL.
                    WebActivity.start(
                        fragment.requireContext(),
                        "${AppConfig.h5BaseUrl}wxmini/#/pages/BCM/2201/index?token=${fragment.user?.token}",
                        title = "红包活动"
                    )
                }
            }
        })
    }
}
