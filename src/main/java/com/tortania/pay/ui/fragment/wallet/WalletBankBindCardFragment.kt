/*
 * Collects a bank card number and its reserved phone from a card-binding form and sends them, with
 * identity data from the fragment arguments and the current user's wallet agreement number and
 * mobile, as a wallet upgrade request through WalletViewModel. The fragment is meant to be built
 * with newInstance so that onCreate finds the name, id and wallet under matching keys. The single
 * Epoxy model is built after the view exists, and each emission of the upgrade flow goes to
 * handleResult, whose callback adds the upgrade success screen with the returned wallet.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.wallet.view.BindCardView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.Wallet
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import kotlinx.coroutines.flow.collect

/**
 * 钱包银行卡绑定
 */
class WalletBankBindCardFragment : Hilt_WalletBankBindCardFragment() {

    companion object {
        /**
         * The bundle keys written here must stay the same as the keys read back in onCreate.
         */
        fun newInstance(name: String, id: String, wallet: Wallet?): Fragment {
            val fragment = WalletBankBindCardFragment()
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("id", id)
            bundle.putSerializable("data_serializable", wallet)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: WalletViewModel by viewModels()
    private lateinit var wallet: Wallet
    private var customerName = ""
    private var idNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wallet = arguments?.getSerializable("data_serializable") as Wallet
        // Both the default and the elvis fallback leave an empty string when the arguments or the
        // key are absent.
        customerName = arguments?.getString("name", "") ?: ""
        idNumber = arguments?.getString("id", "") ?: ""
    }

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            BindCardView(
                { _, number, phone ->
                    launchNoRepeatFragment {
                        // Only number and phone come from the form; the fixed codes are sent
                        // unchanged, and the wallet phone falls back to an empty string when user
                        // or mobile is null.
                        viewModel.upgradeWallet(
                            mapOf(
                                "agreementNo" to (user?.walletAgreeNo.toString()),
                                "applyLevel" to "WL02",
                                "idNo" to idNumber,
                                "custNme" to customerName,
                                "idTpCd" to "0102",
                                "waletRsrvdPhoneNo" to (user?.mobile ?: ""),
                                "isReqrBindWaletFlag" to "1",
                                "signatorBankAcctNo" to number,
                                "signatorBankAcctTpCd" to "AT00",
                                "signatorBankAcctStsCd" to "AS01",
                                "bankRsrvdPhoneNo" to phone,
                                "crtBankFlg" to "2",
                                "counterFlg" to "1",
                            )
                        ).collect {
                            // The lambda parameter wallet shadows the field of the same name.
                            handleResult(requireActivity(), it, { wallet ->
                                addFragment(
                                    containerViewId = R.id.nav_container,
                                    fragment = WalletUpgradeSuccFragment.newInstance(
                                        wallet
                                    )
                                )
                            })
                        }
                    }
                }
            ).id("wallet_bind_1").addTo(this)
        }
    }

    override fun createController() = controller

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(l_text = "绑卡", left_click = { goBack() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Epoxy builds models only on request, so without this call the card form would never be
        // shown.
        controller.requestModelBuild()
    }
}
