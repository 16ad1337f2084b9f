/*
 * Hosts the bank card management screen and supplies BankCardController as its controller. It
 * loads the bound cards when its view is created. It exposes bankName, bankLogo, viewModel and
 * refreshData, which the controller's rows call. refreshData queries the cards by the user's
 * walletAgreeNo and hands the resulting card list to controller.setData, so each successful unbind
 * in the controller leads to a fresh load and rebuild.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.repeatFragment
import com.tortania.pay.R
import com.tortania.pay.db.BankCard
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView.TitleHelper

class WalletBankAutoSignFragment : ContainerFragment() {

    /**
     * The controller holds this fragment, so the rows' click handlers reach the fragment's
     * viewModel, user and context through it.
     */
    private val controller = BankCardController(this)

    override fun createController(): CommonController<List<BankCard>> = this.controller

    val viewModel by viewModels<WalletViewModel>()

    override fun getTitleHelper(): TitleHelper {
        return TitleHelper(l_text = "银行卡管理", left_click = ::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        goBack(this)
    }

    /**
     * Maps an institution id to a drawable, and any unknown id, including the empty string the
     * controller passes for a missing id, returns 0.
     */
    fun bankLogo(instId: String): Int {
        return when (instId) {
            "C1010511003703" -> R.drawable.wallet_ccb_icon//中国建设银行
            "C1010211000012" -> R.drawable.wallet_icbc_icon//中国工商银行
            "C1010411000013" -> R.drawable.wallet_boc_icon//中国银行
            "C1040311005293" -> R.drawable.wallet_psbc_icon//中国邮政储蓄银行
            "C1030131001288" -> R.drawable.wallet_bcm_icon//交通银行
            "C1030844001362" -> R.drawable.wallet_cmb_icon//招商银行
            "C1010311000014" -> R.drawable.wallet_abc_icon//中国农业银行
            else -> 0
        }
    }

    /**
     * Uses the same ids as bankLogo, and an unknown id gives an empty name, so both tables need
     * the same entries when a bank is added.
     */
    fun bankName(instId: String): String {
        return when (instId) {
            "C1010511003703" -> "中国建设银行"
            "C1010211000012" -> "中国工商银行"
            "C1010411000013" -> "中国银行"
            "C1040311005293" -> "中国邮政储蓄银行"
            "C1030131001288" -> "交通银行"
            "C1030844001362" -> "招商银行"
            "C1010311000014" -> "中国农业银行"
            else -> ""
        }
    }

    internal fun refreshData() {
        repeatFragment {
            val map = mapOf("agreementNo" to user?.walletAgreeNo.toString())

            // Each emitted result goes through handleResult, and on success the card list, which
            // may be null, goes to the controller, where null renders the empty-state row.
            viewModel.queryBindList(map).collect {
                handleResult(requireActivity(), it) { data ->
                    controller.setData(data?.cardList)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first load, and later loads are started by the controller after an unbind
        // succeeds.
        refreshData()
    }

}
