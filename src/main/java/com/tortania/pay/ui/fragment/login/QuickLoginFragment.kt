package com.tortania.pay.ui.fragment.login

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import support.helper.ActivityHelper
import app.common.LoginEvent
import app.common.UserEvent
import app.common.getErrorFlow
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.post
import app.common.userFlow
import app.common2.JsonUtil
import app.common2.util.log.Logger2
import app.input.ToastUtil
import app.login.view.FullscreenLoginView
import app.login.view.QuickLoginViewModel
import com.airbnb.epoxy.EpoxyController
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.tortania.pay.R
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView
import org.json.JSONObject

/**
 * 一键登录: the carrier SDK fills the masked number into the full-screen view; its token is
 * exchanged for the user through loginByKey.
 */
class QuickLoginFragment : ContainerFragment() {

    private val userViewModel by viewModels<UserViewModel>()

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            add(QuickLoginViewModel().apply {
                setKey("quick_login_view")
                // 其他方式登录
                setOtherLoginClickListener {
                    showFragment(R.id.fragment_container, LoginFragment())
                }
                setModelBoundListener { _, view, _ -> eAccountLogin(view) }
            })
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper("一键登录", left_click = {
            goBack()
        })
    }

    override fun createController(): EpoxyController = controller

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.requestModelBuild()
        launchNoRepeatFragment(this) {
            getErrorFlow().collect {
                if (it is LoginEvent.Success) {
                    loginByKey(it.token)
                }
            }
        }
    }

    private fun eAccountLogin(view: FullscreenLoginView) {
        val binding = view.binding
        val param = EloginActivityParam()
            .setActivity(requireActivity())
            .setNumberTextview(binding.numberTextview)
            .setSloganTextview(binding.sloganTextview)
            .setLoginButton(binding.loginQuick)
            .setPrivacyCheckbox(binding.privacyCheckbox)
            .setPrivacyTextview(binding.privacyTextview)
            .setUiErrorListener { Logger2.log("UIErrorListener.onError:$it") }
            .setLoginOnClickListener { checkPrivacy(binding.privacyCheckbox) }
        GYManager.getInstance().eAccountLogin(param, 5000, object : GyCallBack {
            override fun onFailed(response: GYResponse) {
                Logger2.log("一键登录失败 response:$response")
                ToastUtil.showLong(JSONObject(response.msg).optString("errorDesc"))
            }

            override fun onSuccess(response: GYResponse) {
                Logger2.log("一键登录成功 response:$response")
                val data = JSONObject(response.msg).getJSONObject("data")
                getErrorFlow().post(LoginEvent.Success(data.getString("token")))
            }
        })
    }

    /**
     * Same rule as the floating login: an unticked box stops the SDK's login click.
     */
    private fun checkPrivacy(privacyCheckBox: CheckBox) {
        if (!privacyCheckBox.isChecked) {
            ToastUtil.showLong("请先仔细阅读协议并勾选，然后再点击登录")
            throw IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录")
        }
    }

    private fun loginByKey(token: String) {
        launchNoRepeatFragment(this) {
            userViewModel.eLogin(mapOf("token" to token)).collect { result ->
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
}
