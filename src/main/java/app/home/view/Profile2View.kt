package app.home.view

import app.binding.BindingViewHolder
import app.common2.setDebounceClickListener
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutProfile2Binding
import com.tortania.pay.db.PrePayShopInfo
import com.tortania.pay.db.UserBean

/** The profile header of Profile2Fragment: user name, wallet, fuel card, invoice centre and activity centre entries. */
class Profile2View(
    val user: UserBean,
    val shopInfo: PrePayShopInfo?,
    val goWallet: () -> Unit,
    val goCard: () -> Unit,
    val goInvoice: () -> Unit,
    val goActivity: () -> Unit,
) : BindingViewHolder<LayoutProfile2Binding>(R.layout.layout_profile2) {

    override fun bindBinding(binding: LayoutProfile2Binding) {
        binding.profileName.text = user.username
        binding.profileWallet.setDebounceClickListener { goWallet() }
        binding.profileUse.setDebounceClickListener { goCard() }
        binding.profileInvoice.setDebounceClickListener { goInvoice() }
        binding.profileRedpack.setDebounceClickListener { goActivity() }
    }
}
