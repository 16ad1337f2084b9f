package app.wallet.view

import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import com.airbnb.epoxy.EpoxyModel
import com.tortania.pay.R
import java.math.RoundingMode

/**
 * Transfer form: the recipient is looked up by phone number (button R.id.pop_bt_text) or by wallet
 * id, and shown in the info row (R.id.wallet_name, R.id.wallet_phone) that onPopularClick gets; then
 * the amount is paid with onPayClick(view, typed amount, amount in yuan with two decimals).
 */
class BankTurnPage(
    val onPayClick: (View, String, String) -> Unit,
    val onPopularClick: (Int, String, LinearLayout) -> Unit
) : EpoxyModel<LinearLayout>() {

    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("The transfer form is built in code.")

    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): LinearLayout {
        val context = parent.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = ViewGroup.MarginLayoutParams(-1, -2)

        fun row(input: EditText, button: TextView): LinearLayout {
            val line = LinearLayout(context)
            line.orientation = LinearLayout.HORIZONTAL
            line.addView(input, LinearLayout.LayoutParams(0, -2, 1f))
            line.addView(button, LinearLayout.LayoutParams(-2, -2))
            return line
        }

        val phoneInput = EditText(context).apply {
            tag = TAG_PHONE
            hint = "请输入对方手机号"
            inputType = InputType.TYPE_CLASS_PHONE
        }
        val phoneQuery = TextView(context).apply {
            id = R.id.pop_bt_text
            text = "查询"
        }
        root.addView(row(phoneInput, phoneQuery))

        val idInput = EditText(context).apply {
            tag = TAG_WALLET_ID
            hint = "请输入对方钱包ID"
            inputType = InputType.TYPE_CLASS_TEXT
        }
        val idQuery = TextView(context).apply {
            id = View.generateViewId()
            tag = TAG_ID_QUERY
            text = "查询"
        }
        root.addView(row(idInput, idQuery))

        val info = LinearLayout(context).apply {
            tag = TAG_INFO
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            addView(TextView(context).apply { id = R.id.wallet_name })
            addView(TextView(context).apply { id = R.id.wallet_phone })
        }
        root.addView(info)

        root.addView(EditText(context).apply {
            tag = TAG_AMOUNT
            hint = "请输入转账金额"
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        })
        root.addView(TextView(context).apply {
            tag = TAG_PAY
            text = "确认转账"
        })
        return root
    }

    override fun bind(view: LinearLayout) {
        super.bind(view)
        val info = view.findViewWithTag<LinearLayout>(TAG_INFO)
        val phoneInput = view.findViewWithTag<EditText>(TAG_PHONE)
        val idInput = view.findViewWithTag<EditText>(TAG_WALLET_ID)
        val amountInput = view.findViewWithTag<EditText>(TAG_AMOUNT)

        view.findViewById<TextView>(R.id.pop_bt_text).setDebounceClickListener {
            val phone = phoneInput.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showLong("手机号不能为空!")
                return@setDebounceClickListener
            }
            onPopularClick(R.id.pop_bt_text, phone, info)
        }
        view.findViewWithTag<TextView>(TAG_ID_QUERY).setDebounceClickListener {
            val walletId = idInput.text.toString().trim()
            if (TextUtils.isEmpty(walletId)) {
                ToastUtil.showLong("钱包ID不能为空!")
                return@setDebounceClickListener
            }
            onPopularClick(it.id, walletId, info)
        }
        view.findViewWithTag<TextView>(TAG_PAY).setDebounceClickListener {
            if (info.visibility != View.VISIBLE) {
                ToastUtil.showLong("请先查询收款钱包!")
                return@setDebounceClickListener
            }
            val amount = amountInput.text.toString().trim()
            if (TextUtils.isEmpty(amount)) {
                ToastUtil.showLong("金额不能为空!")
                return@setDebounceClickListener
            }
            val yuan = amount.toBigDecimalOrNull()
            if (yuan == null || yuan.signum() <= 0) {
                ToastUtil.showLong("金额不能为0")
                return@setDebounceClickListener
            }
            onPayClick(it, amount, yuan.setScale(2, RoundingMode.HALF_UP).toPlainString())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankTurnPage || !super.equals(other)) return false
        return onPayClick == other.onPayClick && onPopularClick == other.onPopularClick
    }

    override fun hashCode(): Int = (super.hashCode() * 31 + onPayClick.hashCode()) * 31 + onPopularClick.hashCode()

    private companion object {
        const val TAG_PHONE = "turn_phone"
        const val TAG_WALLET_ID = "turn_wallet_id"
        const val TAG_ID_QUERY = "turn_id_query"
        const val TAG_INFO = "turn_info"
        const val TAG_AMOUNT = "turn_amount"
        const val TAG_PAY = "turn_pay"
    }
}
