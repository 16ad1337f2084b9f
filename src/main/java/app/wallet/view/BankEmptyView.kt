package app.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.tortania.pay.databinding.LayoutBankEmptyBinding

/**
 * The bank card list's empty row: says that no card is bound yet.
 */
class BankEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBankEmptyBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = "暂无绑定银行卡" })
    }
}
