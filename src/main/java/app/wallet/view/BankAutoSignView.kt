/*
 * A horizontal or vertical LinearLayout row that inflates the auto-sign bank card item into itself
 * and lets a caller fill in the logo, name, number and button text. It also lets the caller attach
 * a click handler to the unbind button. Each setter writes straight to a bound child view.
 */
package app.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.common2.binding.LazyBindingDelegate
import com.tortania.pay.R
import com.tortania.pay.databinding.ItemBankAutoSignBinding

/**
 * 自动签约银行卡
 */
class BankAutoSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Binding is created lazily from this view, so it depends on the inflate call in init having
     * run first.
     */
    private val binding: ItemBankAutoSignBinding by LazyBindingDelegate { _: ViewGroup ->
        ItemBankAutoSignBinding.bind(this)
    }

    init {
        inflate(context, R.layout.item_bank_auto_sign, this)
    }

    fun setOnUnbindClickListener(listener: View.OnClickListener?) {
        binding.bankUnbind.setOnClickListener(listener)
    }

    fun setBankLogo(@DrawableRes resId: Int) {
        // A resource id of 0 means no logo; INVISIBLE keeps the logo's space so the name and
        // number do not shift.
        if (resId == 0) {
            binding.bankLogo.visibility = View.INVISIBLE
        } else {
            binding.bankLogo.visibility = View.VISIBLE
            binding.bankLogo.setImageResource(resId)
        }
    }

    fun setBankName(title: CharSequence) {
        binding.bankName.text = title
    }

    fun setBankNumber(number: CharSequence) {
        binding.bankNumber.text = number
    }

    fun setBindText(text: CharSequence) {
        binding.bankUnbind.text = text
    }
}
