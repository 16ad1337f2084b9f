/*
 * Builds the phone-number login form. Init inflates the layout, turns two 《…》 spans of the
 * protocol text into tappable links that open web pages, and keeps the confirm button disabled
 * until exactly 11 characters are entered. setOnLoginConfirmListener then checks each confirm
 * click against the protocol checkbox and the phone number before handing the number to the
 * caller. Two more setters route the alternative login buttons.
 */
package app.login.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common2.LicenseValidator
import app.common2.binding.LazyBindingDelegate
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import app.ui.RichSpan
import app.ui.applyRichText
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutLoginNBinding
import com.tortania.pay.ui.activity.WebActivity

/**
 * 登录 view
 */
class LoginView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by LazyBindingDelegate { _: ViewGroup -> LayoutLoginNBinding.bind(this) }

    init {
        // Vertical orientation is set before inflating so the layout's children stack from top to
        // bottom.
        orientation = VERTICAL

        inflate(context, R.layout.layout_login_n, this)
        binding.apply {
            val txt = userProtocol.protocolTv.text

            // Each span runs from a 《 through its matching 》 inclusive, hence the +1. For example,
            // with 《 at 3 and 》 at 8 the span is [3, 9). The first span uses the first pair and
            // the second uses the last pair.
            userProtocol.protocolTv.applyRichText(
                txt,
                listOf(
                    RichSpan(
                        txt.indexOf("《"),
                        txt.indexOf("》") + 1,
                        Color.parseColor("#FF7028")
                    ) {
                        WebActivity.start(
                            it.context,
                            "https://app.example/s1/reg_agreement.html",
                            title = "示例支付用户服务协议"
                        )
                    },
                    RichSpan(
                        txt.lastIndexOf("《"),
                        txt.lastIndexOf("》") + 1,
                        Color.parseColor("#FF7028")
                    ) {
                        WebActivity.start(
                            it.context,
                            "https://app.example/s1/privacy_policy.html",
                            title = "隐私政策"
                        )
                    }
                )
            )

            // Starts disabled because the field begins empty; the watcher below enables it.
            userConfirm.isEnabled = false
            userPhone.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // s is the whole field text, so the button is enabled at exactly 11 characters
                    // and disabled again at 10 or 12.
                    userConfirm.isEnabled = s.length == 11
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    fun setOnLoginConfirmListener(listener: ((String) -> Unit)?) {
        // Checks run in order and stop at the first failure with a toast: protocol checkbox, then
        // empty number, then format via LicenseValidator. Only a number that passes all three
        // reaches the listener, and a null listener makes a valid click do nothing.
        binding.userConfirm.setDebounceClickListener({
            if (!binding.userProtocol.protocolCk.isChecked) {
                ToastUtil.instance.showLong("请先仔细阅读协议并勾选，然后再点击登录")
                return@setDebounceClickListener
            }

            val phone = binding.userPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.instance.showLong("手机号不能为空!")
                return@setDebounceClickListener
            }

            // 验证手机号
            if (!LicenseValidator.getInstance().isPhoneNumber(phone)) {
                ToastUtil.instance.showLong("手机号格式不正确!")
                return@setDebounceClickListener
            }

            listener?.invoke(phone)
        })
    }

    fun setOnEloginClickListener(listener: OnClickListener?) {
        binding.userElogin.setOnClickListener(listener)
    }

    fun setOnGasLoginClickListener(listener: OnClickListener?) {
        binding.userGasLogin.setOnClickListener(listener)
    }
}
