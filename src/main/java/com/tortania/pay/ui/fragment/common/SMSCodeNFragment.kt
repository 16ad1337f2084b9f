/*
 * Shows a one-item Epoxy list where the user enters an SMS code sent to a phone number passed in
 * the fragment arguments. The item's text callback asks UserViewModel to send a "LOGIN" SMS, and
 * its confirm callback logs in with the phone and the entered code. On success the result's fields
 * are saved to prefs, a UserEvent.Success is emitted on userFlow, ActivityHelper.onLoginSuccess
 * runs and the host activity finishes. Each request is started through launchNoRepeatFragment.
 */
package com.tortania.pay.ui.fragment.common

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import support.helper.ActivityHelper
import app.common.UserEvent
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.userFlow
import app.common2.JsonUtil
import app.help.SmsCodeEpoxyModel
import app.help.SmsCodeView
import app.input.ToastUtil
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView

// 短信验证码验证
class SMSCodeNFragment : ContainerFragment() {

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(
            "短信验证", left_click = {
                goBack()
            }
        )
    }

    private val userViewModel by viewModels<UserViewModel>()

    private var phone = ""

    private var controller: EpoxyController? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the number stored under "app_data" by newInstance, and falls back to an empty
        // string if the arguments or the key are missing.
        phone = arguments?.getString("app_data", "") ?: ""
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The controller is assigned before super.onViewCreated. createController dereferences it
        // with !!, so it must already be set whenever createController is called.
        controller = object: EpoxyController() {
            override fun buildModels() {
                add(SmsCodeEpoxyModel().apply {
                    setTitle("sms_code_view")
                    setFragment(this@SMSCodeNFragment)
                    setConfirmCallback {
                        launchNoRepeatFragment(this@SMSCodeNFragment) {
                            // Logs in with the saved phone, the code the item passes in, and an
                            // empty third argument. On success, token, userNo and the JSON of the
                            // whole result go into prefs.
                            userViewModel.login(phone, it, "").collect { result ->
                                requireActivity().handleApiResult(result, success = {
                                    ToastUtil.showShort("登录成功")
                                    prefs.address = it?.token ?: ""
                                    prefs.phone = it?.userNo ?: ""
                                    prefs.nickname = it?.let { JsonUtil.toJson(it) } ?: ""
                                    userFlow.tryEmit(UserEvent.Success(it!!))
                                    ActivityHelper.onLoginSuccess(requireActivity())
                                    requireActivity().finish()
                                })
                            }
                        }
                    }

                    setTextCallback {
                        // Recolors the tapped text view before the send request starts.
                        it.setTextColor(Color.parseColor("#939394"))
                        launchNoRepeatFragment(this@SMSCodeNFragment) {
                            // A successful send does nothing here. A failure shows the server
                            // message in a long toast.
                            userViewModel.sendSms(phone, "LOGIN").collect {
                                requireActivity().handleApiResult(it,
                                    success = {  },
                                    fail = { _, msg ->
                                        ToastUtil.showLong(msg)
                                    }
                                )
                            }
                        }
                    }

                    // clicking the item triggers the send-code button
                    setClickListener { _, view, _ ->
                        val sms = view as SmsCodeView
                        sms.binding.codeSend.performClick()
                    }
                })
            }
        }
        super.onViewCreated(view, savedInstanceState)
        controller?.requestModelBuild()
    }

    override fun createController(): EpoxyController {
        // Returns the instance built in onViewCreated instead of creating a new controller.
        return controller!!
    }

    companion object
    {
        fun newInstance(phone: String): Fragment
        {
            // Callers should use this factory so that onCreate finds the phone under the
            // "app_data" key.
            val smsCodeNFragment = SMSCodeNFragment()
            val bundle = Bundle()
            bundle.putString("app_data", phone)
            smsCodeNFragment.arguments = bundle
            return smsCodeNFragment
        }
    }
}
