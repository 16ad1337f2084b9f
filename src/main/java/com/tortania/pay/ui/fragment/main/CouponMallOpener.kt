/*
 * Opens the coupon mall web page in WebActivity at the H5 base URL followed by a hash route, under
 * a fixed title.
 */
package com.tortania.pay.ui.fragment.main

import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.activity.WebActivity
import app.common.AppConfig

class CouponMallOpener(private val fragment: MainNFragment) : (UserBean) -> Unit {
    override operator fun invoke(value: UserBean) {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()
        WebActivity.start(
            context,
            AppConfig.getH5BaseUrl() + "#/pages/coupon/index",
            title = "卡券商城"
        )
    }
}
