/*
 * A view holder that collects a name and an ID card number and checks them before passing them on.
 * On bind it limits and filters the ID field and sets the button label. It then wires a debounced
 * confirm click that validates the input and hands the view and both trimmed values to the confirm
 * callback.
 */
package app.wallet.view

import android.text.TextUtils
import android.view.View
import app.binding.BindingViewHolder
import app.common2.IdCardValidator
import app.common2.edit.filterSpecialChars
import app.common2.edit.limitLength
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutBankUpgrade2Binding
import com.tortania.pay.db.Wallet

class BankUpgradeView(
    private val wallet: Wallet?,
    val confirm: (View, String, String) -> Unit
) : BindingViewHolder<LayoutBankUpgrade2Binding>(R.layout.layout_bank_upgrade2) {


    override fun bindBinding(binding: LayoutBankUpgrade2Binding) {
        //过滤特殊符号 长度设置为18位
        binding.userId.limitLength(18).filterSpecialChars()
        // A null wallet gives a plain confirm label; any wallet switches the label to face
        // recognition.
        binding.bankConfirm.text = if (wallet == null) "确定" else "人脸识别"

        // Checks run in order, name then ID empty then ID format, and the first failure shows a
        // toast and stops before confirm is called.
        binding.bankConfirm.setDebounceClickListener {
            val userName = binding.userName.text.toString().trim()
            val userCard = binding.userId.text.toString().trim()
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.showLong("姓名不能为空！")
                return@setDebounceClickListener
            }
            if (TextUtils.isEmpty(userCard)) {
                ToastUtil.showLong("身份证不能为空!")
                return@setDebounceClickListener
            }
            // Runs only on a non-empty ID, after the length limit and special-character filter set
            // above.
            val valid = IdCardValidator().isValid(userCard)
            if (!valid) {
                ToastUtil.showLong("身份证格式不正确")
                return@setDebounceClickListener
            }
            confirm(it, userName, userCard)

        }

    }

}
