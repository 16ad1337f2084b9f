/*
 * Handles the wallet lookup for the QR payment fragment. It saves the wallet first, then either
 * requests a QT02 QR code or shows a dialog that leads to a tutorial page and closes the activity.
 */
package com.tortania.pay.ui.fragment.main

import app.common.AppConfig
import app.common.DialogHelper
import app.common.handleApiResult
import app.common2.ApiResult
import app.common2.util.AppUtils
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.Wallet
import com.tortania.pay.ui.activity.WebActivity
import kotlinx.coroutines.flow.FlowCollector

class WalletFlowCollector(private val fragment: WalletPaymentQRFragment) : FlowCollector<ApiResult<KPResult<Wallet>>> {
    override suspend fun emit(apiResult: ApiResult<KPResult<Wallet>>) {
        fragment.requireActivity().handleApiResult(apiResult, { wallet: Wallet? ->
            fragment.wallet = wallet
            // Only the exact string "1" takes the QR branch; a null wallet or any other flag value
            // shows the dialog.
            if (wallet?.microPaymentPasswordFlag == "1")
                fragment.requestQrCode("QT02", "")
            else {
                DialogHelper.showSingleButtonDialog(
                    fragment.requireActivity(),
                    "未开启小额免密功能",
                    "查看开启小额免密功能教程") {
                    // The dcep query value is "1" when the package cn.gov.pbc.dcep is installed
                    // and "0" otherwise.
                    WebActivity.Launcher.start(
                        fragment.requireContext(),
                        "${AppConfig.h5BaseUrl}#/pages/tutorialDownload/smallDenseFree?dcep=${if (AppUtils.isAppInstalled(fragment.requireContext(), "cn.gov.pbc.dcep")) "1" else "0"}",
                        title = "开启小额免密教程"
                    )
                    // This runs only after the dialog's button is pressed, and the activity
                    // finishes right after the page is launched.
                    fragment.requireActivity().finish()
                }
            }
        }, errorHandler = fragment.errorHandler)
    }

}
