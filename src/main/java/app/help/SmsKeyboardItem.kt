/*
 * Binds a six-digit SMS code screen that takes input from an on-screen keyboard instead of the
 * system one. Key events append or delete characters in the InputView kept in payInput, and
 * reaching six characters submits the code through next. The next button also submits it, after an
 * empty check. With autoSendCode the send button's listener is installed and then clicked at once,
 * so a code is requested as soon as the item binds.
 */
package app.help

import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding.BindingViewHolder
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import com.tortania.pay.R
import com.tortania.pay.common.CountDown
import com.tortania.pay.databinding.LayoutSmsCodeBinding
import com.tortania.pay.ui.fragment.common.SMSCodeFragment
import com.alvonia.kb.keyboard.InputView

class SmsKeyboardItem(
    val f: Fragment,
    val autoSendCode: Boolean = true,
    val sendCode: (view: InputView) -> Unit,
    val next: (password: String) -> Unit
) : BindingViewHolder<LayoutSmsCodeBinding>(R.layout.layout_sms_code) {
    /**
     * Set on bind; until then deleteLastDigit and appendDigit do nothing.
     */
    private var payInput: InputView? = null
    /**
     * Length before the latest append, compared in appendDigit to detect the step onto six
     * characters.
     */
    private var inputLength: Int = 0

    override fun bindBinding(binding: LayoutSmsCodeBinding) = binding.onBindView()

    private fun LayoutSmsCodeBinding.onBindView() {
        payInput = editPay
        payInput?.text?.clear()

        viewKeyboard.setOnKeyboardActionListener(object : KeyboardView.OnKeyboardActionListener {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                // -12 deletes the last digit, -10 is ignored, any other code is typed as a character
                when (primaryCode) {
                    -12 -> {
                        deleteLastDigit()
                    }

                    -10 -> {
                    }

                    else -> {
                        // The key code is taken as a character code, so 55 appends "7".
                        appendDigit(primaryCode.toChar().toString())
                    }
                }
            }

            override fun onPress(primaryCode: Int) {
            }

            override fun onRelease(primaryCode: Int) {
            }

            override fun onText(text: CharSequence?) {
            }

            override fun swipeDown() {
            }

            override fun swipeLeft() {
            }

            override fun swipeRight() {
            }

            override fun swipeUp() {
            }

        })
        val mKeyboard = Keyboard(root.context, R.xml.keyboard)
        viewKeyboard.setKeyboard(mKeyboard)

        if (autoSendCode) {
            codeSend.setDebounceClickListener {
                val down = CountDown(codeSend, 90)
                // Registers the countdown on the fragment's lifecycle; the block given to start
                // restores the label and re-enables the button.
                f.lifecycle.addObserver(down)
                down.start {
                    codeSend.text = "重新发送"
                    codeSend.isEnabled = true
                }
                sendCode(editPay)
            }
            codeSend.performClick()
        }
        // 下一步
        smsCodeNext.setDebounceClickListener {
            val trim = editPay.passwordString
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.showLong("请输入验证码")
                return@setDebounceClickListener
            }
            next(trim)
        }
        if (f is SMSCodeFragment) {
            val data = (f as SMSCodeFragment).data
            // The send button is shown only when the fragment has no data.
            codeSend.isVisible = data == null
        }
    }

    fun deleteLastDigit() {
        payInput?.let {
            val length = it.length()
            if (length > 0) {
                it.text.delete(length - 1, length)
            }
        }
    }

    fun appendDigit(digit: String) {
        payInput?.let {
            inputLength = it.length()
            it.append(digit)

            // Fires once per crossing: at 5 characters, appending gives 6 and calls next; at 6,
            // appending gives 7 and does not. Deleting back to 5 and typing again calls next
            // again.
            if (inputLength < 6 && it.length() == 6) {
                val field = it.text.toString().trim()
                next(field)
            }
        }
    }
}
