/*
 * Binds a form where the user picks a bank and enters a merchant number, then submits both through
 * commit. Bank picking is left to selectBank, which receives the label view to update.
 */
package app.merchant.onboard

import android.text.InputFilter
import android.text.InputType
import android.widget.TextView
import app.binding.BindingViewHolder
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutBusinessWalletBinding

class BankSelectItem(
    val selectBank: (view: TextView) -> Unit,
    val commit: (bankCode: String, merchantNo: String) -> Unit
) : BindingViewHolder<LayoutBusinessWalletBinding>(R.layout.layout_business_wallet) {
    override fun bindBinding(binding: LayoutBusinessWalletBinding): Unit = with(binding) {
        upgradeWalletBank.cellTip.text = "选择银行"
        upgradeWalletBank.cellLeftTv.text = "选择银行"
        upgradeWalletBank.root.setDebounceClickListener { selectBank(upgradeWalletBank.cellLeftTv) }

        upgradeWalletBankNo.cellTip.text = "银行商户号"
        upgradeWalletBankNo.cellEt.hint = "填写您的商户号"
        // Caps the merchant number at 30 characters and opens a numeric keyboard.
        upgradeWalletBankNo.cellEt.filters = arrayOf(InputFilter.LengthFilter(30))
        upgradeWalletBankNo.cellEt.inputType = InputType.TYPE_CLASS_NUMBER
        upgradeWalletCommit.setDebounceClickListener {
            val bankNo = upgradeWalletBankNo.cellEt.text.trim().toString()
            if (bankNo.isEmpty()) {
                ToastUtil.showLong("商户号不能为空!")
                return@setDebounceClickListener
            }
            val bankCode = upgradeWalletBank.cellLeftTv.text
            // A bank counts as chosen only once selectBank has changed the label from its
            // placeholder; the label's tag must then hold a String, since commit reads it by cast.
            if (bankCode == "选择银行") {
                ToastUtil.showLong("请选择银行!")
                return@setDebounceClickListener
            }
            commit(upgradeWalletBank.cellLeftTv.tag as String, bankNo)
        }
    }
}
