/*
 * Shows a reduced full-screen window where the user confirms one-tap sign-in with the device
 * number through GYManager's eAccountLogin. onCreate sizes the window and binds the layout's
 * number, slogan, login button, privacy checkbox and privacy text views into an
 * EloginActivityParam. It then hands that param to the SDK together with a callback. The login
 * click handler stops unless the privacy box is checked. A successful response's token is posted
 * as LoginEvent.Success and the activity closes.
 */
package com.tortania.pay.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

import app.common.LoginEvent
import app.common.ThemeColors
import app.common.getErrorFlow
import app.common.post
import app.common2.util.log.Logger2
import app.input.ToastUtil
import app.util.WindowUtils

import com.tortania.pay.R
import com.tortania.pay.ui.KPActivity
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack

import org.json.JSONObject

@AndroidEntryPoint
class ELoginFloatActivity : Hilt_ELoginActivityFullscreen() {

    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        WindowUtils.setStatusBar(Color.TRANSPARENT, 0, this)
        WindowUtils.setFullScreen(true, this)

        setContentView(R.layout.eaccount_login_activity)

        // 创建一个DisplayMetrics对象来获取屏幕参数
        val displayMetrics = DisplayMetrics()

        // 获取WindowManager并获取默认Display
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // 从DisplayMetrics中获取屏幕宽度和高度
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // The window takes half the screen width and three fifths of the height. On a 1080 x 2400
        // screen the integer math gives 540 x 1440, and multiplying before dividing avoids
        // truncating to zero early.
        val mnSdkWidth = width * 2 / 4
        val mnSdkHeight = height * 3 / 5
        WindowUtils.setWindowSize(this,mnSdkWidth,mnSdkHeight,0,0,false)

        val numberTv:TextView = findViewById(R.id.number_textview)
        val sloganTv:TextView = findViewById(R.id.slogan_textview)

        val loginButton:View = findViewById(R.id.login_button)
        val privacyCheckBox:CheckBox = findViewById(R.id.privacy_checkbox)
        val privacyTextView: TextView = findViewById(R.id.privacy_textview)

        // Closing only finishes the activity, and no LoginEvent is posted on this path.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this::onCloseClick)
        privacyCheckBox.setOnClickListener(this::onPrivacyCheckClick)
        // This reads GYManager's stored pre-login result, so a pre-login must already have
        // produced one before this screen opens.
        setupPrivacyText(privacyTextView)


        // The SDK receives these views so it can fill the masked number and slogan and drive the
        // login button. The click listener is wrapped so that the checkbox is passed along with
        // the clicked view.
        val eLoginActivityParam = EloginActivityParam()
            .setActivity(this)
            .setNumberTextview(numberTv) //用以显示掩码手机号
            .setSloganTextview(sloganTv) //用以显示认证品牌字样
            .setLoginButton(loginButton)

            .setPrivacyCheckbox(privacyCheckBox) //用以控制用户登录授权页的隐私协议框
            .setPrivacyTextview(privacyTextView)//用做展示隐私协议栏
            .setUiErrorListener(this::onUiError)
            .setLoginOnClickListener { onLoginButtonClick(privacyCheckBox,it) }


        GYManager.getInstance().eAccountLogin(eLoginActivityParam,5000,object:GyCallBack{
            override fun onFailed(response: GYResponse) {
                Logger2.log("登录失败 response:$response")
                try {
                    // A failure message is parsed as JSON for errorCode, but the value is not
                    // used. A non-JSON message or a missing key only prints a stack trace, and the
                    // window stays open.
                    val responseJson = JSONObject(response.msg)
                    responseJson.getInt("errorCode")
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            override fun onSuccess(response: GYResponse) {
                Logger2.log("登录成功 response:$response")
                // The toast is shown before the payload is parsed, so it appears even when the
                // token cannot be read.
                ToastUtil.showShort("登录成功")
                try {
                    // The expected shape is {"data":{"token":...,"expiredTime":...}}. If either
                    // key is missing, an exception is thrown before the post, so no Success event
                    // is sent, and expiredTime is only logged.
                    val responseMessage = JSONObject(response.msg)
                    val data = responseMessage.getJSONObject("data")
                    val token = data.getString("token")
                    val expiredTime = data.getLong("expiredTime")
                    Logger2.log("expiredTime:$expiredTime")

                    getErrorFlow().post(LoginEvent.Success(token))
                }catch (e:Exception){
                    e.printStackTrace()
                }
                // finish sits outside the try, so a success response always closes the window,
                // whether or not the token was posted.
                finish()
            }

        })
    }



    fun onCloseClick(view: View) {
        finish()
    }

    /**
     * This only logs the new state. The checked state that matters is read later by
     * onLoginButtonClick.
     */
    private fun onPrivacyCheckClick(view:View) {
        val isChecked = (view as CheckBox).isChecked
        Log.d("ELoginFloatActivity", "点击了隐私协议checkBox，当前状态：$isChecked")
    }

    private fun onUiError(message:String) {
        Logger2.log("UIErrorListener.onError:$message")
    }

    private fun onLoginButtonClick(privacyCheckBox:CheckBox, view:View) {
        Logger2.log("一键登录按钮 onLoginClick:")
        // When the box is unchecked, it shows a toast and throws, so the click handler never
        // returns normally for an unaccepted agreement.
        if (!privacyCheckBox.isChecked) {
            ToastUtil.showLong("请先仔细阅读协议并勾选，然后再点击登录")
            throw IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录")
        }
    }

    /**
     * 创建可点击的协议文本
     */
    private fun createLinkSpan(text: String, link: String): SpannableString {
        val spannableString = SpannableString(text)
        // The span covers the whole string with EXCLUSIVE_EXCLUSIVE, so text appended after it in
        // the TextView does not become part of the link.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                Logger2.log("点击了隐私协议：$text  $link")
                // The page title is the displayed text, including its 《》 brackets.
                WebActivity.start(this@ELoginFloatActivity, link, title = text)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Links are drawn orange without underline. If the ThemeColors lookup throws, the
                // catch leaves the default link paint in place.
                try {
                    ds.color = ThemeColors.getOrange()
                    ds.isUnderlineText = false
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 初始化隐私协议文本
     */
    private fun setupPrivacyText(privacyTextView: TextView) {
        privacyTextView.setLineSpacing(8f, 1f)
        // Without LinkMovementMethod the ClickableSpans would still be drawn but taps would not
        // reach their onClick.
        privacyTextView.movementMethod = LinkMovementMethod.getInstance()

        val preLoginResult = GYManager.getInstance().preLoginResult
        val privacyUrl = preLoginResult.privacyUrl
        Logger2.log("$privacyUrl")
        // The text is cleared first so the appends below build the whole sentence from scratch.
        privacyTextView.text = ""
        privacyTextView.append("登录即认可")

        // Only this first agreement comes from the SDK's pre-login result, using its name and URL.
        // The two agreements after it are fixed.
        val userAgreement = "《${preLoginResult.privacyName}》"
        privacyTextView.append(createLinkSpan(userAgreement, preLoginResult.privacyUrl))
        Logger2.log("privacyName:${preLoginResult.privacyName} - preLoginResult:${preLoginResult.privacyUrl}")
        privacyTextView.append("、")

        privacyTextView.append(createLinkSpan("《星河钱包用户服务协议》", "https://wallet.example/s1/reg_agreement.html"))
        privacyTextView.append("和")

        //隐私政策用户协议
        privacyTextView.append(createLinkSpan("《隐私政策》", "https://wallet.example/s1/privacy_policy.html"))
        privacyTextView.append("，并使⽤本机号码登录")
    }
}
