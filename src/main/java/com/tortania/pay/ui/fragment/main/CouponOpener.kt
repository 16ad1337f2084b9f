/*
 * Opens the user's coupon page in WebActivity, with a URL built from the H5 base address and a
 * session token.
 */
package com.tortania.pay.ui.fragment.main

import app.common.AppConfig
import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.activity.WebActivity

class CouponOpener(private val fragment: MainNFragment) : (UserBean) -> Unit {
    /**
     * The user argument is not read; the token comes from fragment.user each time this runs.
     */
    override fun invoke(user: UserBean) {
        WebActivity.start(
            fragment.requireContext(),
            "${AppConfig.h5BaseUrl}#/pages/coupon/myCoupon?token=${fragment.user?.token}",
            title = "我的卡券"
        )
    }
}
