/*
 * Opens the red packet wallet page in WebActivity, using the H5 base URL followed by a path and
 * hash route, under a fixed title; requireContext throws if the fragment is detached.
 */
package com.tortania.pay.ui.fragment.main

import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.activity.WebActivity
import app.common.AppConfig

class RedPacketOpener(private val fragment: MainNFragment) : (UserBean) -> Unit {
    override operator fun invoke(value: UserBean) {
        val context = fragment.requireContext()
        WebActivity.start(
            context,
            AppConfig.getH5BaseUrl() + "wxmini/#/pages/wallet/myRedPacket",
            title = "红包"
        )
    }
}
