/*
 * Stores a newly fetched QR code on the fragment, passes it to qrListener paired with the
 * fragment's type, and then redraws the code.
 */
package com.tortania.pay.ui.fragment.main

import app.common.handleApiResult
import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import kotlinx.coroutines.flow.FlowCollector

class QrCodeCollector(private val fragment: WalletPaymentQRFragment) : FlowCollector<ApiResult<KPResult<Map<String, String>>>> {
    override suspend fun emit(apiResult: ApiResult<KPResult<Map<String, String>>>) {
        fragment.requireActivity().handleApiResult(apiResult, { result: Map<String, String>? ->
            fragment.qrCode = result?.get("qrCode")!!
            fragment.qrListener.setData(fragment.qrCode to fragment.type)
            // On failure the fragment is still refreshed, using whatever qrCode it already held.
            fragment.refreshQRCode()
        }, errorHandler = { fragment.refreshQRCode() })
    }

}
