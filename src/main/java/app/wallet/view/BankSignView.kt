package app.wallet.view

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import com.tortania.pay.databinding.LayoutBankSignBinding

/**
 * 银行卡签约表单: cardholder, card number and issuing bank (picked through textAction, which gets
 * the bank text view). Confirm checks the three fields and hands them to confirmAction as
 * (cardholder, card number, bank name).
 */
class BankSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBankSignBinding.inflate(LayoutInflater.from(context), this)

    private var confirmAction: ((String, String, String) -> Unit)? = null

    private var textAction: ((TextView) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.userName.cellTip.text = "持卡人"
        binding.userName.cellEt.hint = "请输入持卡人姓名"
        binding.bankNumber.cellTip.text = "银行卡号"
        binding.bankNumber.cellEt.hint = "请输入银行卡号"
        binding.bankNumber.cellEt.inputType = InputType.TYPE_CLASS_NUMBER
        binding.bankType.cellLeftTv.text = "发卡行"
        binding.bankType.cellRightTv.hint = "请选择发卡行名称"
        binding.confirm.text = "确定"
        binding.bankType.root.setDebounceClickListener {
            textAction?.invoke(binding.bankType.cellRightTv)
        }
        binding.confirm.setDebounceClickListener {
            val name = binding.userName.cellEt.text.toString().trim()
            val number = binding.bankNumber.cellEt.text.toString().trim()
            val bank = binding.bankType.cellRightTv.text.toString().trim()
            when {
                TextUtils.isEmpty(name) -> ToastUtil.showLong("姓名不能为空！")
                TextUtils.isEmpty(number) -> ToastUtil.showLong("银行卡不能为空!")
                TextUtils.isEmpty(bank) -> ToastUtil.showLong("请选择发卡行名称")
                else -> confirmAction?.invoke(name, number, bank)
            }
        }
    }

    fun setConfirmAction(action: ((String, String, String) -> Unit)?) {
        confirmAction = action
    }

    fun setTextAction(action: ((TextView) -> Unit)?) {
        textAction = action
    }
}
