/*
 * Takes payment-notification query results for the QR payment fragment and passes a successful
 * WalletNotify, which may be null, to handlePayResult.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleApiResult
import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.WalletNotify
import kotlinx.coroutines.flow.FlowCollector

class NotifyQueryCollector(private val fragment: WalletPaymentQRFragment) : FlowCollector<ApiResult<KPResult<WalletNotify>>> {
    override suspend fun emit(apiResult: ApiResult<KPResult<WalletNotify>>) {
        // On any failure, queryPayNotify is called again, so the query is sent anew rather than
        // reported.
        fragment.requireActivity().handleApiResult(
            apiResult, { notify: WalletNotify? ->
                fragment.handlePayResult(notify)
            }, errorHandler = { fragment.queryPayNotify() })
    }
}
