/*
 * Routes clicks from the main screen's menu items by view id. One item opens a popup, and the
 * invoice item waits on the card check. The remaining items, apart from the welfare one, wait on
 * MainFragment.checkUser before opening the wallet or an in-app web page, whose URL is
 * AppConfig.h5BaseUrl plus a route.
 */
package com.tortania.pay.ui.fragment.main

import android.view.View
import app.common.AppConfig
import app.util.WxUtils
import com.tortania.pay.R
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.WalletMainActivity
import com.tortania.pay.ui.activity.WebActivity

class MenuClickListener(private val f: MainFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(v: View) {
        // The when has no else branch, so a view whose id matches none of these items does
        // nothing.
        when (v.id) {
            R.id.tvAll -> {
                f.showPopup(v)
            }
            R.id.btHb -> {
                f.checkUser {
                    WebActivity.start(
                        f.requireContext(),
                        "${AppConfig.h5BaseUrl}wxmini/#/pages/wallet/myRedPacket", title = "红包"
                    )
                }
            }
            // This is the only branch that runs with no MainFragment gate before it.
            R.id.itemWel -> {
                WxUtils.instance.launchWelfarePage()
            }
            R.id.itemInvoice -> {
                f.requireCardThen {
                    NavActivity.launch(
                        f.requireContext(), "nav_invoice"
                    )
                }

            }
            R.id.itemCard -> {
                f.checkUser {
                    WebActivity.start(
                        f.requireContext(),
                        "${AppConfig.h5BaseUrl}#/pages/coupon/index", title = "卡券商城"
                    )
                }
            }
            R.id.itemPhoe -> {
                f.checkUser {
                    WebActivity.start(
                        f.requireContext(),
                        "${AppConfig.h5BaseUrl}wxmini/#/pages/phoneRecharge/index/index",
                        title = "话费充值"
                    )
                }
            }
            R.id.itemCash -> {
                f.checkUser {
                    WalletMainActivity.start(f.requireContext())
                }
            }

            // Unlike the other web routes, this one also puts the user's token in the query
            // string.
            R.id.itemMyCoupon -> {
                f.checkUser {
                    WebActivity.start(
                        f.requireContext(),
                        "${AppConfig.h5BaseUrl}#/pages/coupon/myCoupon?token=${f.user?.token}",
                        title = "我的卡券"
                    )
                }
            }
        }
    }
}
