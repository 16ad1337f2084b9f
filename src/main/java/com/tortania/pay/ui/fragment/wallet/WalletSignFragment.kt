/*
 * Shows one wallet-signing screen built by an Epoxy controller. The two strings given to
 * newInstance are read back in onCreate into appName and idNumber, and both requests the view
 * triggers send them with the user's mobile number. The first callback asks the view model to
 * start signing, and the second sends the entered verification code to confirm it. A confirmed
 * signing saves the user with its new walletAgreeNo as JSON and broadcasts it on userFlow. It then
 * refreshes WalletMainActivity or opens WebActivity depending on AccountState, and finishes the
 * activity.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.AppConfig
import com.tortania.pay.ui.fragment.KPUserTypeToken as UserBeanTypeToken
import app.common.UserEvent
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.userFlow
import app.common2.tools.JsonFactory
import app.common2.JsonUtil
import app.common2.util.log.Logger2
import app.listener.activity.AccountState
import app.common2.ui.activity.ActivityStack
import app.wallet.view.WalletSignView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.WalletMainActivity
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import devtools.log.writer.LogWriter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 钱包签约
 */
@AndroidEntryPoint
class WalletSignFragment : Hilt_WalletSignFragment() {

    companion object {
        /**
         * The keys "app_data" and "app_data_1" must match the ones onCreate reads, so renaming one
         * side alone breaks the hand-off; a missing value ends up as "".
         */
        fun newInstance(name: String, id: String): Fragment = WalletSignFragment().apply {
            arguments = Bundle().apply {
                putString("app_data", name)
                putString("app_data_1", id)
            }
        }
    }

    /**
     * viewModels() scopes the WalletViewModel to this fragment.
     */
    private val viewModel: WalletViewModel by viewModels()

    override fun getTitleHelper(): TitleView.TitleHelper = TitleView.TitleHelper(
        l_text = "签约数字人民币钱包",
        left_click = {
            goBack()
        },
    )

    /**
     * The click lambdas read appName and idNumber when they run, not when models are built, so
     * they always send the values set in onCreate.
     */
    private val epoxyController = object : EpoxyController() {

        override fun buildModels() {

            WalletSignView(
                user,
                {
                    // Each result emitted by the start request goes to handleResult with an empty
                    // onSuccess, so success here triggers no extra step in this fragment.
                    launchNoRepeatFragment {
                        viewModel.requestSignApp(
                            mapOf(
                                "phoneNo" to (user?.mobile.orEmpty()),
                                "idTpCd" to "0102",
                                "custNme" to appName,
                                "idNo" to idNumber
                            )
                        ).collect {
                            requireActivity().handleResult(it, onSuccess = {})
                        }
                    }
                },
                {
                    // The second lambda gets the entered verification code as it; the map matches
                    // the first request but carries verificationCode in place of idTpCd.
                    launchNoRepeatFragment {
                        viewModel.requestSignConfirm(
                            mapOf(
                                "phoneNo" to (user?.mobile.orEmpty()),
                                "verificationCode" to it,
                                "custNme" to appName,
                                "idNo" to idNumber
                            )
                        ).collect { result ->
                            requireActivity().handleResult(
                                result,
                                onSuccess = {
                                    val signedUser = user?.copy(
                                        walletAgreeNo = it?.get("agreementNo")
                                    )
                                    Logger2.log(signedUser.toString())
                                    //授权成功，存储用户数据
                                    prefs.nickname =
                                        if (signedUser == null) "" else JsonUtil.toJson(signedUser) ?: ""
                                    val json = prefs.nickname
                                    if (json.isEmpty()) {
                                        //用户清空
                                        userFlow.tryEmit(UserEvent.Clear)
                                    } else {
                                        //用户更新
                                        val newUser = JsonFactory.moshi().adapter<UserBean>(
                                            UserBeanTypeToken().type
                                        ).fromJson(json)!!
                                        // Reached only when the stored JSON is non-empty; a null
                                        // user or a failed toJson stores "" and emits Clear
                                        // instead. Parsing the stored JSON back means subscribers
                                        // get exactly what was persisted, and the !! throws if it
                                        // does not parse.
                                        userFlow.tryEmit(UserEvent.Updated(newUser))
                                    }
                                    if (AccountState.getAccountId().isEmpty()) {
                                        // An empty account id means there is no pending target, so
                                        // a WalletMainActivity found on the stack gets the signed
                                        // user and rebuilds its pager; if none is open, nothing is
                                        // refreshed.
                                        ActivityStack.findActivity(WalletMainActivity::class.java)
                                            ?.apply {
                                                setUser(signedUser)
                                                setupPager()
                                            }
                                    } else {
                                        // Type "1" passes the account id straight to WebActivity;
                                        // any other type appends it as a fragment to
                                        // AppConfig.h5BaseUrl, so id "abc" opens h5BaseUrl +
                                        // "#abc".
                                        if (AccountState.getAccountType() == "1") {
                                            WebActivity.start(
                                                requireContext(),
                                                AccountState.getAccountId()
                                            )
                                        } else {
                                            WebActivity.start(
                                                requireContext(),
                                                AppConfig.h5BaseUrl + "#${AccountState.getAccountId()}"
                                            )
                                        }
                                    }
                                    AccountState.setAccountId("")
                                    AccountState.setAccountType("")
                                    LogWriter.writeLog("签约完成 - ${AccountState.getAccountId()}")
                                    requireActivity().finish()
                                }, onEchoSuccess = {
                                    NavActivity.launch(
                                        requireContext(),
                                        nav = "nav_e_cny"
                                    )
                                    requireActivity().finish()
                                }, onReduplicativeSign = {
                                    addFragment(
                                        containerViewId = R.id.fcv_container,
                                        fragment = AuthenticationFragment.newInstance(
                                            it?.get("waletLvlCd") ?: "", "type_wallet_sign", null
                                        ),
                                        false
                                    )
                                })
                        }
                    }
                }).id("wallet_sign")
                .addTo(this)

        }
    }

    /**
     * Customer name sent as custNme in both requests; empty until onCreate runs.
     */
    private var appName = ""

    /**
     * Sent as idNo in both requests; empty until onCreate runs.
     */
    private var idNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before the view exists, so the fields are set before any click
        // can happen.
        appName = arguments?.getString("app_data") ?: ""
        idNumber = arguments?.getString("app_data_1") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Models are built once the view exists; nothing else in this fragment asks for a rebuild,
        // so later changes to user do not redraw the view.
        epoxyController.requestModelBuild()
    }

    /**
     * The base class gets this controller here, so it must be the same instance that onViewCreated
     * rebuilds.
     */
    override fun createController(): EpoxyController {
        return epoxyController
    }

}
