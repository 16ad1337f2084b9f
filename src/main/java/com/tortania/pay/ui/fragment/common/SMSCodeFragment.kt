/*
 * Shows an SMS verification-code screen whose behaviour is chosen by a type string from the
 * fragment arguments. newInstance packs the type, an extra string and an optional Serializable
 * into the arguments, and onCreate reads them back into type, appData and data. onViewCreated asks
 * the single Epoxy controller to build one SmsKeyboardItem. That item's send callback requests a
 * code and its entry callback acts on the typed code, both branching on type. Each request runs
 * inside launchNoRepeatFragment, and the collected flow results go through handleResult.
 */
package com.tortania.pay.ui.fragment.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.showToast
import app.settings.StringMapHolder
import app.input.ToastUtil
import app.help.SmsKeyboardItem
import app.common2.JsonUtil
import app.common2.util.log.log
import base.util.common.data.value
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.fragment.payment.PayBusinessFragment
import com.tortania.pay.ui.fragment.pwd.PwdSetFragment
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import java.io.Serializable

@AndroidEntryPoint
class SMSCodeFragment : Hilt_SMSCodeFragment(){

    /**
     * Selects the branch in both keyboard callbacks. A value that matches no case makes both
     * callbacks do nothing, because neither when has an else.
     */
    private var type: String = ""
    /**
     * Used only by the type_payment entry branch, where it is passed to rechargeNetwork together
     * with the entered code.
     */
    private var appData: String = ""

    /**
     * Readable from outside but set only in onCreate. The type_wallet_auto_sign branch writes the
     * entered code into its snapshot.
     */
    var data: StringMapHolder? = null
        private set
    private val userViewModel: UserViewModel by viewModels()

    private val walletViewModel: WalletViewModel by viewModels()


    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(
            l_text = "验证码",
            left_click = this::onNavClick
        )
    }

    private fun onNavClick(view: View) {
        goBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings through orEmpty, and an empty type then matches
        // no branch.
        this@SMSCodeFragment.type = arguments?.getString("str_type").orEmpty()
        this@SMSCodeFragment.appData = arguments?.getString("app_data_1").orEmpty()
        // The cast requires the Serializable given to newInstance to be a StringMapHolder or null;
        // any other type throws ClassCastException here.
        data = arguments?.getSerializable("data_serializable") as StringMapHolder?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds models from the one controller that createController returns, so the same
        // instance is reused on every build.
        controller.requestModelBuild()
    }

    override fun createController(): EpoxyController {
        return controller
    }

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            SmsKeyboardItem(
                this@SMSCodeFragment,
                // requests the SMS code that fits the current type
                sendCode = {
                    when (type) {
                        "type_payment" -> {
                            launchNoRepeatFragment {
                                // When user or its mobile is null, an empty string is sent. The
                                // second argument names the purpose of the code and differs in
                                // each branch.
                                userViewModel.sendPaymentSms(user?.mobile.orEmpty(), "PAYMENT")
                                    .collect {
                                        handleResult(requireActivity(), it, { _ ->
                                            ToastUtil.instance.showShort(it.value?.errorMessage)
                                        })
                                    }
                            }
                        }

                        "type_logout" -> {
                            launchNoRepeatFragment {
                                // Unlike the other two send branches, this handleResult call gets
                                // a callback that logs its value and an errorMsg callback that
                                // shows the message as a toast.
                                userViewModel.logoutSms(user?.mobile.orEmpty(), "LOGOUT").collect {
                                    handleResult(requireActivity(), it,
                                        { empty -> "$empty".log() },
                                        errorMsg = { showToast("$it") })
                                }
                            }
                        }

                        "type_reset_pwd" -> {
                            launchNoRepeatFragment {
                                userViewModel.sendResetSms(user?.mobile.orEmpty(), "RESET")
                                    .collect {
                                        handleResult(requireActivity(), it, { _ ->
                                            ToastUtil.instance.showShort(it.value?.errorMessage)
                                        })
                                    }
                            }
                        }
                    }
                }
            ) { code ->
                // handles the entered code
                when (type) {
                    "type_payment" -> {
                        // The fragment is looked up by its class's simple name in the parent
                        // manager before going back. If none is found there, the entered code is
                        // not used after leaving.
                        val fragment = parentFragmentManager.findFragmentByTag(
                            PayBusinessFragment::class.java.simpleName
                        ) as PayBusinessFragment?
                        goBack(this@SMSCodeFragment) // 退出验证码界面
                        if (fragment != null) {
                            fragment.rechargeNetwork(appData, code)// 充值
                        }
                    }

                    "type_logout" -> launchNoRepeatFragment {
                        userViewModel.logoutUser(
                            user?.mobile.orEmpty(), code
                        ).collect {
                            // Success, and a refusal that lists its reasons, lead to the profile
                            // description screen with the returned list; a refusal without reasons
                            // (e.g. a wrong code) shows the server's message and stays here.
                            handleResult(requireActivity(), it,
                                { list -> navigateToProfileDesc(list) },
                                onFailure = { list, code ->
                                    if (list.isNullOrEmpty()) ToastUtil.instance.showLong(it.value?.errorMessage)
                                    else navigateToProfileDesc(list)
                                })
                        }
                    }

                    "type_reset_pwd" -> launchNoRepeatFragment {
                        userViewModel.verifyCode(user?.mobile.orEmpty(), code).collect {
                            handleResult(requireActivity(), it, { _ ->
                                addFragment(
                                    R.id.fragment_panel, PwdSetFragment.newInstance(false)
                                )
                            })
                        }
                    }

                    "type_wallet_auto_sign" -> launchNoRepeatFragment {
                        // Writes the code into the held snapshot map, so a second attempt
                        // overwrites the same key. When data or snapshot is null, nothing is
                        // stored and an empty map is sent.
                        data?.snapshot?.put("verificationCode", code)
                        // toMap sends a copy of the snapshot as it is at this moment.
                        walletViewModel.bindCard(data?.snapshot?.toMap() ?: mapOf())
                            .collect {
                                handleResult(requireActivity(), it, { _ ->
                                    ToastUtil.instance.showShort("签约成功")
                                    // Finishes the whole host activity after the toast, not only
                                    // this fragment.
                                    requireActivity().finish()
                                })
                            }
                    }

                    "type_user_logout" -> launchNoRepeatFragment {
                        // Both callbacks passed to handleResult are empty, so this request's
                        // result changes nothing on screen.
                        userViewModel.userLogout().collect {
                            handleResult(requireActivity(), it, {
                            }, onFailure = { _, _ ->

                            })
                        }
                    }
                }
            }.id("sms_code_view").addTo(this)
        }
    }


    /**
     * A null list passes null to NavActivity.launch instead of JSON. The host activity is finished
     * right after the launch call.
     */
    private fun navigateToProfileDesc(list: List<String>?) {
        NavActivity.launch(requireContext(), "nav_profile_des", list?.let { JsonUtil.toJson(it) })
        requireActivity().finish()
    }

    companion object {
        /**
         * JvmOverloads also generates overloads for Java callers that omit appData or data. Those
         * default to an empty string and null.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(type: String, appData: String = "", data: Serializable? = null): Fragment =
            SMSCodeFragment().apply {
                arguments = Bundle().apply {
                    putString("str_type", type)
                    putString("app_data_1", appData)
                    // Stored as given, so onCreate's later cast to StringMapHolder decides whether
                    // the value is accepted.
                    putSerializable("data_serializable", data)
                }
            }
    }
}
