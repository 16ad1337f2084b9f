/*
 * Shows the signed-in user's profile through an Epoxy controller that renders a (user, shop
 * approval) pair. When the view is created, loadData reads the stored user JSON, emits Logout or
 * Success onto userFlow, and then collects that flow. Each Success renders the user with no shop
 * at once, then re-renders once loadShopInfo returns approvals. The logout dialog empties the
 * stored token and user JSON and sends the outcome through the same flow.
 */
package com.tortania.pay.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.home.view.ProfileView
import app.common.DialogHelper
import com.tortania.pay.ui.fragment.KPUserTypeToken as UserBeanTypeToken
import app.common.UserEvent
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.logout
import app.common.repeatFragment
import app.common.userFlow
import app.common2.tools.JsonFactory
import app.common2.util.log.logi as logx
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.RequestUser
import com.tortania.pay.db.ShopApprove
import com.tortania.pay.db.UserBean
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Profile1Fragment : Hilt_Profile1Fragment() {

    /**
     * The left icon is hidden and its click does nothing; the right help icon opens the "nav_help"
     * destination.
     */
    override fun getTitleHelper(): TitleView.TitleHelper? =
        TitleView.TitleHelper("我的",
            show_left_img = View.GONE,
            rightImg = R.drawable.ic_help,
            left_click = { },
            right_click = {
                NavActivity.launch(requireContext(), "nav_help")
            })

    private val walletViewModel by activityViewModels<WalletViewModel>()
    private val commonViewModel: CommonViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    /**
     * The shop half of the pair stays null until the approvals request answers.
     */
    private val controller = object : CommonController<Pair<UserBean?, ShopApprove?>>() {
        override fun buildModels(data: Pair<UserBean?, ShopApprove?>) {
            val (user, shopInfo) = data
            // The four callbacks are passed by position: logout, open wallet, edit nickname and
            // open card, so their order must match ProfileView's parameters.
            ProfileView(user,
                shopInfo,
                {
                    DialogHelper.showInputDialog(requireActivity(), "退出", "确定要退出吗?", View.GONE) { _, _ ->
                        prefs.token = ""
                        prefs.userJson = ""
                        // The value is read back after being emptied. Logout is emitted only if it
                        // is empty; otherwise the stored user is parsed again and re-emitted.
                        val s = prefs.userJson
                        if (s.isEmpty()) {
                            userFlow.tryEmit(UserEvent.Logout)
                        } else {
                            val user: UserBean =
                                JsonFactory.moshi().adapter<UserBean>(UserBeanTypeToken().type)
                                    .fromJson(s)!!
                            userFlow.tryEmit(UserEvent.Success(user))
                        }
                    }

                },
                { v ->
                    NavActivity.launch(v.context, "nav_wallet")
                },
                {
                    DialogHelper.showInputDialog(requireActivity(), "修改昵称", "") { _, nick ->
                        launchNoRepeatFragment {
                            // A missing user or email is sent as an empty email.
                            val requestUser = RequestUser(this@Profile1Fragment.user?.email.orEmpty(), nick)
                            // Each result goes through handleResult, whose block only logs it, so
                            // the profile is not re-rendered after a nickname change.
                            userViewModel.updateUser(requestUser).collect {
                                handleResult(requireActivity(), it) {
                                    logx(it.toString())
                                }
                            }
                        }
                    }
                },
                {
                    NavActivity.launch(requireContext(), "nav_me_card")
                }).id("profile_view")
                .addTo(this)
        }

    }

    override fun createController(): EpoxyController? = controller

    private fun loadData() {
        // The stored user is emitted before collection starts. tryEmit never suspends, so whether
        // the collector below sees that event depends on how userFlow buffers or replays.
        repeatFragment {
            val s = prefs.userJson;
            if (s.isEmpty()) {
                userFlow.tryEmit(UserEvent.Logout)
            } else {
                val user: UserBean =
                    JsonFactory.moshi().adapter<UserBean>(UserBeanTypeToken().type).fromJson(s)!!
                userFlow.tryEmit(UserEvent.Success(user))
            }

            // The collect call suspends for the rest of this block. loadShopInfo runs inside it,
            // so the next event waits until the shop request's collect ends.
            userFlow.collect { state ->
                when (state) {
                    UserEvent.Logout -> {
                        logout()
                    }
                    is UserEvent.Success -> {
                        //用户信息
                        controller.setData(Pair(state.user, null))
                        //门店信息
                        loadShopInfo(state.user)
                    }
                    else -> {}
                }
            }

        }
    }


    private suspend fun loadShopInfo(
        bean: UserBean
    ) {
        // Only the first approval is shown: for a list [a, b] the pair becomes (bean, a), and a
        // null or empty list gives (bean, null).
        commonViewModel.shopApproves().collect {
            handleResult(requireActivity(), it) {
                val shop = it?.firstOrNull()
                controller.setData(Pair(bean, shop))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts anew with each created view, after the base class has set it up.
        loadData()
    }

}
