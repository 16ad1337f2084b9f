/*
 * A view holder for the wallet home card that shows the wallet's name, a masked phone number and
 * the available balance. It forwards debounced clicks on the out, manage and turn buttons to the
 * matching callbacks. A check box hides or shows the balance.
 */
package app.wallet.view

import android.view.View
import app.binding.BindingViewHolder
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutWalletMainBinding
import com.tortania.pay.db.Wallet

data class WalletMainView(
    val wallet: Wallet,
    val outClick: (View) -> Unit,
    val mgClick: (View) -> Unit,
    val turn: (View) -> Unit
) : BindingViewHolder<LayoutWalletMainBinding>(R.layout.layout_wallet_main) {

    override fun bindBinding(binding: LayoutWalletMainBinding) {
        binding.walletBankOut.setDebounceClickListener { view ->
            outClick(view)
        }
        binding.walletBankMg.setDebounceClickListener { view ->
            mgClick(view)
        }
        // Replaces characters 3 to 6, for example 13812345678 becomes 138****5678; a number
        // shorter than 7 characters makes replaceRange throw.
        val phoneNo = wallet.phoneNo.replaceRange(3, 7, "****")

        binding.walletBankNumber.text = "手机号 $phoneNo"
        binding.walletBankName.text = wallet.name + "(交通银行)"
        binding.walletBankTurn.setDebounceClickListener { view ->
            turn(view)
        }

        binding.walletBankMoney.text = wallet.availableBalance
        // Checked means hidden: the balance text is swapped for asterisks, and unchecking restores
        // wallet.availableBalance.
        binding.walletBankMoneyState.setOnCheckedChangeListener { buttonView, isChecked ->
            Logger2.log(isChecked.toString())
            binding.walletBankMoney.text =
                if (isChecked) "*****" else wallet.availableBalance
        }

        // Set after the listener is attached, so a box left checked from an earlier bind fires the
        // listener and shows the balance again; if already false no callback runs and the text
        // from above stands.
        binding.walletBankMoneyState.isChecked = false

    }


}
