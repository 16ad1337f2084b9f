/*
 * Shows the profile tab as one Epoxy model built from the user stored in preferences, and routes
 * its click callbacks to wallet, oil card, invoice and activity pages. Data flows from the stored
 * JSON through refreshProfile into controller.setData, which runs buildModels. When no user is
 * stored, the host activity is sent to its home tab instead. The profile reloads once from
 * onViewCreated and again on each UserEvent.Refresh that userFlow emits.
 */
package com.tortania.pay.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.AppConfig
import app.common.DialogHelper
import app.common.UserEvent
import app.common.launchNoRepeatFragment
import app.common.logout
import app.common.repeatFragment
import app.common.userFlow
import app.util.WxUtils
import app.home.view.Profile2View
import app.listener.activity.UserLocationState
import app.common2.util.AppUtils
import app.common2.tools.JsonFactory
import app.lib.data.json.TypeToken2
import app.common2.util.log.Logger2
import devtools.log.writer.LogWriter
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.db.PrePayShopInfo
import com.tortania.pay.db.UserBean
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.MainActivity
import com.tortania.pay.ui.activity.WalletMainActivity
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import status.bar.UStatusBar2
import kotlinx.coroutines.flow.collect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Profile2Fragment  : Hilt_Profile2Fragment() {



    private val commonViewModel by viewModels<CommonViewModel>()
    private val shopViewModel by viewModels<ShopViewModel>()

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper("我的", show_left_img = View.GONE, left_click = { })
    }
    /**
     * A fixed model id means each setData replaces the same profile row. The callbacks are passed
     * by position, so their order must match Profile2View's constructor.
     */
    private val controller = object : CommonController<Pair<UserBean, PrePayShopInfo?>>() {
        override fun buildModels(data: Pair<UserBean, PrePayShopInfo?>) {
            Profile2View(
                data.first,
                data.second,
                {
                    WalletMainActivity.start(requireContext())
                },
                {
                    // A null card in the shared UserLocationState means no card is bound, so the
                    // user is asked to bind one instead of opening the management page. The token
                    // and card number travel in the hash route's query string.
                    if(UserLocationState.card==null){
                        showOilCardDialog()
                    } else {
                        WebActivity.start(requireContext(), "${AppConfig.h5BaseUrl}#/pages/oiling/oilCardManagement?token=${user?.token}&cardNo=${UserLocationState.card?.cardNum}", title = "加油卡")
                    }
                },
                //发票中心
                {
                    // The invoice page needs a linked cnpcUserId, so it is gated by
                    // checkBindingThen.
                    checkBindingThen {
                        NavActivity.launch(
                            requireContext(),
                            "nav_invoice",
                        )
                    }
                },
                {
                    // dcep is 1 when the package cn.gov.pbc.dcep is installed and 0 otherwise, so
                    // the web page can tell which case applies.
                    WebActivity.start(requireContext(), "${AppConfig.h5BaseUrl}#/pages/myActivity/index?token=${user?.token}&dcep=${if(AppUtils.isAppInstalled(requireContext(), "cn.gov.pbc.dcep")) "1" else "0"}", title = "活动中心")
                    LogWriter.writeLog("我的活动 - ${AppConfig.h5BaseUrl}#/pages/myActivity/index")
                }
            ).id("profile_view")
                .addTo(this)
        }
    }

    override fun createController(): EpoxyController = controller

    private suspend fun refreshProfile() {
        Logger2.log(user.toString())
        // An empty stored string gives null without parsing; otherwise the JSON is decoded into
        // UserBean through an adapter built for that type.
        user = with(prefs.getUserJson()) {
            if (isNotEmpty()) JsonFactory.instance.build().adapter<UserBean>(object :
                TypeToken2<UserBean>() {}.type).fromJson(this) else null
        }
        // With a user, the pair is set with no shop info. With none, the main tabs are reset.
        user?.let {
            controller.setData(Pair(it,  null))
        }?: resetMainTabs()

    }

    /**
     * Runs next only for a user with a cnpcUserId. A user without one is sent to the grant page,
     * and with no user at all the session is logged out.
     */
    fun checkBindingThen(next: () -> Unit) {
        user?.run {
            if (cnpcUserId.isNullOrEmpty()) {
                WebActivity.start(requireContext(), AppConfig.grantUrl, title = "示例油站")
            } else {
                next()
            }
        }?:logout()
    }

    private fun resetMainTabs() {
        (requireActivity() as MainActivity?)?.run {
            user = null
            selectHomeTab()
        }
    }


    private fun loadData() {
        // A coroutine wrapper is needed because refreshProfile suspends.
        repeatFragment {
            refreshProfile()
        }
    }

    fun registerBus() {
        activity?.also {
            // Nothing is done if the fragment has no activity.
            UStatusBar2.setTranslucentStatus(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxUtils.instance.init(requireContext())

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBus()
        loadData()
        // Only Refresh events reload the profile; all other events are ignored.
        launchNoRepeatFragment {
            userFlow.collect {
                Logger2.log("profileFragment - " + it)
                when (it) {
                    is UserEvent.Refresh -> {
                        refreshProfile()
                    }
                    else -> {

                    }
                }
            }
        }

    }

    private fun showOilCardDialog() {
        // Confirming opens the oil card binding page with the user's token; cancelling does
        // nothing.
        DialogHelper.showInputDialog(
            requireActivity(),"您尚未绑定加油卡","是否前往加油卡绑定页面？",
            8, cancel = { }, positiveFunc = { _, _ ->
                WebActivity.start(requireContext(), "${AppConfig.h5BaseUrl}#/pages/oiling/submitOilCard?token=${user?.token}", title = "加油卡")
            })
    }


}
