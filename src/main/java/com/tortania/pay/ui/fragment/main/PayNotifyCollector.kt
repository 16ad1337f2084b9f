/*
 * Handles the server's reply to a payment notification for the QR payment fragment. On success it
 * closes the given dialog and shows a success screen built from the notify's trade amount.
 */
package com.tortania.pay.ui.fragment.main

import android.app.Dialog
import app.common.handleApiResult
import app.common2.ApiResult
import com.tortania.pay.db.KPResult
import com.tortania.pay.R
import com.tortania.pay.db.WalletNotify
import com.tortania.pay.ui.fragment.payment.PaySuccessFragment
import kotlinx.coroutines.flow.FlowCollector

class PayNotifyCollector(
    private val fragment: WalletPaymentQRFragment,
    private val dialog: Dialog,
    private val notify: WalletNotify
) : FlowCollector<ApiResult<KPResult<Map<String, String>>>> {
    override suspend fun emit(apiResult: ApiResult<KPResult<Map<String, String>>>) {
        fragment.requireActivity().handleApiResult(apiResult, { _: Map<String, String>? ->
            dialog.dismiss()
            // The reply map itself is ignored, and only the constructor's notify supplies the
            // amount. Failures show their message as a toast through ErrorLogger.
            fragment.addFragment(
                R.id.mContianer,
                PaySuccessFragment.newInstance(
                    notify.tradeAmount,
                    "付款成功"
                ),
                hideOthers = false
            )
        }, errorHandler = ErrorLogger::logMessage)
    }
}
