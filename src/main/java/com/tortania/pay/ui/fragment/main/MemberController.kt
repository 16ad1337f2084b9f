/*
 * Renders the member screen as one memberView model fed by a (card info, user) pair, and wires its
 * three buttons. Each button goes through the fragment's withUserBean gate, records a "clicked"
 * analytics event with its own label, then opens an H5 page under AppConfig.h5BaseUrl in
 * WebActivity.
 */
package com.tortania.pay.ui.fragment.main

import com.tortania.pay.db.CardInfo
import com.tortania.pay.db.UserBean
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.activity.WebActivity
import com.umeng.analytics.MobclickAgent
import app.common.AppConfig
import app.home.view.memberView
import app.listener.activity.UserLocationState

class MemberController(private val fragment: MemberFragment) : CommonController<Pair<CardInfo?, UserBean?>>() {
    override fun buildModels(data: Pair<CardInfo?, UserBean?>) {
        memberView {
            // A fixed id keeps this single model identified the same way each time setData
            // rebuilds the screen.
            id("member_view")
            // Either half of the pair may be null, for example when the account has no card, and
            // is passed through unchanged.
            setCardInfo(data.first)
            setUser(data.second)
            setRechargeClickListener {
                fragment.withUserBean {
                    MobclickAgent.onEventObject(
                        fragment.requireContext(),
                        "clicked",
                        mapOf("clicked" to "oilcard"),
                    )
                    // Recharge opens the same oilCardManagement page as the card button, but
                    // without a token or card number in the query.
                    WebActivity.start(
                        fragment.requireContext(),
                        AppConfig.h5BaseUrl + "wxmini/#/pages/oiling/oilCardManagement",
                        title = "加油卡充值",
                    )
                }
            }
            setCardClickListener {
                fragment.withUserBean {
                    MobclickAgent.onEventObject(
                        fragment.requireContext(),
                        "clicked",
                        mapOf("clicked" to "Card management"),
                    )
                    // The token comes from the fragment's current user, and cardNum comes from the
                    // first card that MemberFragment.loadCards stored in UserLocationState.
                    WebActivity.start(
                        fragment.requireContext(),
                        AppConfig.h5BaseUrl + "wxmini/#/pages/oiling/oilCardManagement?token=${fragment.user?.token}&cardNo=${UserLocationState.card?.cardNum}",
                        title = "加油卡管理",
                    )
                }
            }
            setDetailClickListener {
                fragment.withUserBean {
                    MobclickAgent.onEventObject(
                        fragment.requireContext(),
                        "clicked",
                        mapOf("clicked" to "oilhistory"),
                    )
                    // Unlike the other two buttons, this opens the recharge order list page.
                    WebActivity.start(
                        fragment.requireContext(),
                        AppConfig.h5BaseUrl + "wxmini/#/pages/oiling/oillRechargeOrder",
                        title = "我的订单",
                    )
                }
            }
        }
    }
}
