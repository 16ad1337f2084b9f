/*
 * Hosts a verification-code input and a send button, both inflated from this view's layout.
 * Pressing send starts a CountDown over the button, tied to hostFragment's lifecycle when one is
 * set, then passes the button to onSendViewReady. A completed code goes to onCodeChanged. The
 * public fields are read only when these events happen, so they can be assigned after
 * construction.
 */
package app.help

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.common2.binding.LazyBindingDelegate
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
import com.tortania.pay.R
import com.tortania.pay.common.CountDown
import com.tortania.pay.databinding.LayoutSmsCodeNBinding
import com.wynsbin.vciv.VerificationCodeInputView

class SmsCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    @JvmField
    var onCodeChanged: ((code: String) -> Unit)? = null
    @JvmField
    var onSendViewReady: ((textView: TextView) -> Unit)? = null
    @JvmField
    var hostFragment: Fragment? = null

    /**
     * Binds this view itself and ignores the lambda's parameter, so it must first be read after
     * the inflate in init.
     */
    val binding by LazyBindingDelegate { viewGroup: ViewGroup -> LayoutSmsCodeNBinding.bind(this) }

    init {
        Logger2.log("SMSCodeNView - init")
        inflate(context, R.layout.layout_sms_code_n, this)
        binding.codeView.clearCode()
        binding.codeSend.setDebounceClickListener {
            val down = CountDown(binding.codeSend, 90)
            Logger2.log("frg:$hostFragment")
            hostFragment?.lifecycle?.addObserver(down)
            down.textView.setTextColor(Color.parseColor("#939394"))
            // The block resets the button's color and label and re-enables it.
            down.start {
                binding.codeSend.setTextColor(Color.parseColor("#FF7028"))
                binding.codeSend.text = "重发"
                binding.codeSend.isEnabled = true
            }
            onSendViewReady?.invoke(down.textView)
        }

        binding.codeView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String) {
                onCodeChanged?.invoke(code)
            }

            override fun onInput() {
            }

        })
    }
}
