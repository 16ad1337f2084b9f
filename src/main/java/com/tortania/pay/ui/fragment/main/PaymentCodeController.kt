/*
 * Builds one payment-code view from a pair of strings and the fragment's wallet. When that view
 * reports an amount, it asks the fragment for a QT01 QR code for that amount.
 */
package com.tortania.pay.ui.fragment.main

import app.wallet.view.WalletPayView
import com.tortania.pay.helper.CommonController

class PaymentCodeController(private val fragment: WalletPaymentQRFragment) : CommonController<Pair<String, String>>() {
    override fun buildModels(data: Pair<String, String>) {
        WalletPayView(data, fragment.wallet) { _, money ->
            fragment.requestQrCode("QT01", money)
        }.let {

            it.id("payment_code").addTo(this)
        }
    }
}
