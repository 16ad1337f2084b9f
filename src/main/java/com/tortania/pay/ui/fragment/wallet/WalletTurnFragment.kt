/*
 * Runs a transfer screen that sends money from the wallet given at creation to a payee wallet the
 * user looks up. One Epoxy controller builds a single BankTurnPage, whose callbacks drive two
 * flows. Looking up the payee ends in bindWalletInfo, which stores the result in selectedWallet
 * and shows or hides its details. Paying asks for a PIN and sends both wallets and the amount
 * through tradeForPayment. The source wallet must be in the arguments before onCreate runs, and
 * without a payee lookup the payee name and id go out as empty strings.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.core.keyboard.KeyboardDialog
import app.input.ToastUtil
import app.wallet.view.BankTurnPage
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.Wallet
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class WalletTurnFragment : Hilt_WalletTurnFragment() {

    /**
     * Source wallet of the transfer, set once in onCreate from the fragment arguments.
     */
    private var wallet: Wallet? = null

    /**
     * Payee wallet, replaced by every lookup result, including null, and read only when the PIN is
     * completed.
     */
    private var selectedWallet: Wallet? = null

    private val viewModel: WalletViewModel by viewModels()

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(
            "转账",
            left_click = {
                goBack()
            }
        )
    }

    /**
     * Records the lookup result for the next payment and shows its name and phone in the given
     * layout, or hides the layout when the result is null; the two conditions are exclusive, so
     * exactly one branch runs.
     */
    fun bindWalletInfo(layout: LinearLayout, selected: Wallet?) {
        selectedWallet = selected
        if (selected != null) {
            layout.visibility = View.VISIBLE
            layout.findViewById<TextView>(R.id.wallet_name).text = selected.name
            layout.findViewById<TextView>(R.id.wallet_phone).text = selected.phoneNo
        }
        if (selected == null) {
            layout.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key that newInstance writes; the cast has no null fallback, so the fragment
        // has to be created through newInstance.
        wallet = arguments?.getSerializable("data_serializable") as Wallet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One build is enough here, because the callbacks read wallet and selectedWallet only when
        // they fire, not while models are built.
        controller.requestModelBuild()
    }

    /**
     * Returns the same controller every time, so requestModelBuild in onViewCreated acts on the
     * controller the base uses.
     */
    override fun createController(): EpoxyController {
        return controller
    }


    private val controller = object : EpoxyController() {
        override fun buildModels() {
            BankTurnPage(
                onPayClick = { view, amount, money ->
                    // The payer confirms the transfer with their own payment password; the
                    // keyboard stays open after a refused password so it can be typed again.
                    val pinDialog = KeyboardDialog(requireActivity())
                    pinDialog.setCompleteListener { pin, _, _ ->
                        launchNoRepeatFragment {
                            // Of the callback's values only money is sent, as txferAmt; the wallet
                            // fields take the current values of wallet and selectedWallet at the
                            // moment the PIN is completed.
                            viewModel.tradeForPayment(
                                mapOf(
                                    "txferOutWaletNme" to (wallet?.name ?: ""),
                                    "txferOutWaletBlonInstNo" to (wallet?.runInstId ?: ""),
                                    "pin" to pin,
                                    "txferInWaletNme" to (selectedWallet?.name ?: ""),
                                    "txferInWaletBlonRunInstNo" to (selectedWallet?.runInstId ?: ""),
                                    "txferAmt" to money,
                                    "trdTpCd" to "TT00",
                                    "txnRemrk" to "转账"
                                )
                            ).collect {
                                // Only a success handler is passed, so the dialog is dismissed and
                                // the screen closed only after the transfer succeeds.
                                handleResult(requireActivity(), it, {
                                    pinDialog.dismiss()
                                    ToastUtil.showShort("转账成功")
                                    goBack()
                                })
                            }
                        }
                    }
                    pinDialog.show()
                }, onPopularClick = { view, id, layout ->
                    // The pop button looks the wallet up by phone number first, otherwise id is the wallet id
                    if (view == R.id.pop_bt_text) {
                        launchNoRepeatFragment {
                            // The phone lookup yields a map whose waletId feeds a second request,
                            // which is nested so it starts only after the first succeeds.
                            viewModel.walletById(
                                mapOf("phoneNo" to id)
                            ).collect {
                                handleResult(requireActivity(), it, {
                                    viewModel.wallet(
                                        mapOf(
                                            "waletId" to it?.get("waletId")!!
                                        )
                                    ).collect {
                                        handleResult(requireActivity(), it, {
                                            // Both lookup paths end in bindWalletInfo with the
                                            // fetched wallet.
                                            bindWalletInfo(layout, it)
                                        })
                                    }
                                })
                            }
                        }

                    } else {
                        launchNoRepeatFragment {
                            viewModel.wallet(
                                mapOf(
                                    "waletId" to id
                                )
                            ).collect {
                                handleResult(requireActivity(), it, {
                                    bindWalletInfo(layout, it)
                                })
                            }
                        }
                    }

                }
            ).id("wallet_turn_view").addTo(this)
        }
    }

    companion object {
        /**
         * Stores the source wallet under the same key that onCreate reads back.
         */
        fun newInstance(wallet: Wallet): Fragment {
            val bundle = Bundle()
            bundle.putSerializable("data_serializable", wallet)
            return WalletTurnFragment().apply {
                arguments = bundle
            }
        }
    }

}
