/*
 * Shows the profile screen. It restores the user from the JSON held in prefs, fetches the
 * "user-down" nav list and then the balance, and after each step pushes a Triple of user, navs and
 * balance into the controller to rebuild the view. The user field is state shared by every step,
 * and navs are cached in mainNavList so the later balance result can reuse them. The chain
 * restoreUser, then loadNetData, then loadBalance runs on view creation and on each
 * UserEvent.Success, and runs again after updateUser when the fragment is shown. If no user is
 * restored, MainActivity's user is cleared and the home tab is selected.
 */
package com.tortania.pay.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.tortania.pay.db.MainNav
import com.tortania.pay.db.UserBalance
import com.tortania.pay.db.UserBean
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.MainActivity
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import app.common2.tools.JsonFactory
import app.lib.data.json.TypeToken2
import app.common2.util.log.Logger2
import app.common.AppConfig
import app.common.UserEvent
import app.common.getUserFlow
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.logout
import app.home.view.ProfileView2
import app.util.WxUtils
import widget.loading.LoadingDialog

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    private val commonViewModel by activityViewModels<CommonViewModel>()
    private val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Holds the last fetched navs so loadBalance can rebuild with them; it stays empty until
     * fetchNavs succeeds.
     */
    private var mainNavList: List<MainNav> = ArrayList()

    override fun getTitleHelper(): TitleView.TitleHelper? {
        return TitleView.TitleHelper("我的", show_left_img = 8, left_click = { })
    }

    private val controller = ProfileController()

    /**
     * Renders one ProfileView2 from the triple; its callback opens the invoice page only once
     * checkLoginThen lets it through.
     */
    inner class ProfileController : CommonController<Triple<UserBean?, List<MainNav>, UserBalance?>>() {
        override fun buildModels(data: Triple<UserBean?, List<MainNav>, UserBalance?>) {
            val (user, navs, balance) = data

            ProfileView2(user, navs, balance, {
                checkLoginThen {
                    // 跳转 开票
                    NavActivity.launch(requireContext(), "nav_invoice")
                }
            }).id("profile_view").addTo(this)
        }
    }

    private fun loadBalance() {
        launchNoRepeatFragment {
            commonViewModel.fetchBalance().collect {
                // User and mainNavList are read when the result arrives, so the view gets their
                // values at that moment.
                handleResult(requireActivity(), it, { balance ->
                    controller.setData(Triple(user, mainNavList, balance))
                })
            }
        }
    }

    private fun loadNetData() {
        launchNoRepeatFragment {
            commonViewModel.fetchNavs("user-down").collect {
                handleResult(requireActivity(), it, { navs ->
                    mainNavList = navs.orEmpty()
                    // Balance is null here so the navs show at once; loadBalance then calls
                    // setData again with the balance filled in, giving two renders.
                    controller.setData(Triple(user, mainNavList, null))
                    loadBalance()
                })
            }
        }
    }


    // 恢复本地保存的用户
    private fun loadData() {
        launchNoRepeatFragment {
            restoreUser()
        }
    }


    private fun restoreUser() {
        Logger2.log(user.toString())
        val userJson = prefs.userJson
        // An empty string gives null without parsing; a null from fromJson takes the same home-tab
        // path below.
        user = if (userJson.isNotEmpty()) {
            JsonFactory.moshiBuild.adapter<UserBean>(object : TypeToken2<UserBean>() {}.type).fromJson(userJson)
        } else null
        if (user != null) {
            loadNetData()
        } else {
            fetchUserDetailErrorToMainHomePage()
        }
    }

    // 获取信息错误 返回首页
    private fun fetchUserDetailErrorToMainHomePage() {
        val mainActivity = requireActivity() as MainActivity?
        mainActivity?.user = null
        // 返回首页
        mainActivity?.selectHomeTab()
    }

    fun hideLoading() {
        activity?.let { LoadingDialog.dismiss(it) }
    }

    // 未登录时退出登录，缺少 cnpcUserId 时打开授权页
    private fun checkLoginThen(block: () -> Unit) {
        // Checked in order: no user logs out, a user without cnpcUserId gets the grant page, and
        // only a user with one runs block.
        if (user == null) {
            logout()
        } else if (user?.cnpcUserId.isNullOrEmpty()) {
            WebActivity.start(
                requireContext(),
                AppConfig.grantUrl,
                title = "中油好客"
            )
        } else {
            block.invoke()
        }
    }

    override fun createController() = controller

    private fun updateUser() {
        launchNoRepeatFragment {
            userViewModel.queryUserDetail().collect {
                handleResult(requireActivity(), it, { bean ->
                    Logger2.log("$TAG--4")
                    // A null bean leaves user and the view unchanged.
                    if (bean != null) {
                        // The fresh bean takes the current token, which is null if no user was
                        // held, before it replaces user.
                        bean.token = user?.token
                        user = bean
                        loadNetData()
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxUtils.instance.init(requireContext())
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires only when the hidden state changes, so the first display relies on
        // onViewCreated instead.
        if (!hidden) {
            // 显示时刷新用户信息
            updateUser()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideLoading()
        loadData()
        // 监听用户登录和退出
        launchNoRepeatFragment {
            getUserFlow().collect {
                Logger2.log("profileFragment - $it")
                // Other events are only logged; each Success reruns the full restore chain.
                if (it is UserEvent.Success) {
                    loadData()
                }
            }
        }
    }



}
