package app.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.tortania.pay.databinding.LayoutBankHistoryTopBinding

/**
 * Head of the wallet history: the wallet's name and a tip line; textConfigurator may restyle the
 * wallet type label.
 */
class BankHistoryTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBankHistoryTopBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setWalletBankTip(tip: CharSequence?) {
        binding.walletBankTip1.text = tip
    }

    fun setWalletBankName(name: CharSequence?) {
        binding.walletBankName.text = name
    }

    fun setTextConfigurator(configurator: ((TextView) -> Unit)?) {
        configurator?.invoke(binding.walletBankType)
    }
}
