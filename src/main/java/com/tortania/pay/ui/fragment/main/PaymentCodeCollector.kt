/*
 * Receives the payment-code result. On success, it stores the code on the fragment, hands it to
 * the fragment's Epoxy controller, and then asks the view model to refresh that code.
 */
package com.tortania.pay.ui.fragment.main

import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import app.common.handleResult
import kotlinx.coroutines.flow.FlowCollector

class PaymentCodeCollector(val fragment: PaymentQRFragment1): FlowCollector<ApiResult<KPResult<String>>> {
    override suspend fun emit(value: ApiResult<KPResult<String>>) =
        fragment.requireActivity()
            .handleResult(value,
                { paymentCode: String? ->
                    fragment.paymentCode = paymentCode ?: ""
                    // A null code becomes the empty string in all three places, so the field, the
                    // controller data and the refresh request stay consistent.
                    fragment.ec.setData(paymentCode ?: "")
                    PaymentQRFragment1.requestPaymentCode(fragment, paymentCode ?: "")
                }
            )
}
