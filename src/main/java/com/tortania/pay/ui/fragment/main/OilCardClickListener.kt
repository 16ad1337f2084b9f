/*
 * Once checkUser passes, opens the oil-card web page for the shared UserLocationState.card,
 * passing the user token and card number.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View
import app.common.AppConfig
import app.listener.activity.UserLocationState
import com.tortania.pay.ui.activity.WebActivity

class OilCardClickListener(private val f: MainFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(v: View) {
        f.checkUser {
            // When no card is set, the dialog is shown and the page is skipped.
            if (UserLocationState.card == null) {
                f.showBindOilCardDialog()
                return@checkUser
            }
            WebActivity.start(
                f.requireContext(),
                "${AppConfig.h5BaseUrl}#/pages/oiling/oilCardManagement?token=${f.user?.token}&cardNo=${UserLocationState.card?.cardNum}",
                title = "加油卡充值"
            )
        }
    }
}
