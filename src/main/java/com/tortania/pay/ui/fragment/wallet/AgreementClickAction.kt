/*
 * Provides a reusable view click handler that opens the payment agreement page in WebActivity
 * using the clicked view's context.
 */
package com.tortania.pay.ui.fragment.wallet

import android.view.View
import com.tortania.pay.ui.activity.WebActivity

object AgreementClickAction:((View) -> Unit) {
    private fun openAgreement(v: View) {
        WebActivity.start(v.context, "https://agreement.example/s1/bcm_pay_agreement.html")
    }
    override fun invoke(p1: View) {
        openAgreement(p1)
    }
}
