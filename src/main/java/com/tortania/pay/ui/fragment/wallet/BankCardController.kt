/*
 * Renders the wallet's bank card list: an empty-state row when there are no cards, otherwise one
 * row per card, with its name and logo looked up through the fragment by runInstId. Each row's
 * action depends on whether the card has an autoPaymentAgreementNo. Without one, the row opens the
 * signing screen. With one, it sends an unbind request through the fragment's view model, and on
 * success it calls refreshData, which reloads the list and passes it back into setData.
 */
package com.tortania.pay.ui.fragment.wallet

import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common2.CardMasker
import app.input.ToastUtil
import app.wallet.view.WalletBankAutoSignModel
import app.wallet.view.WalletBankEmptyModel
import com.tortania.pay.db.BankCard
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.NavActivity

internal class BankCardController(
    private val fragment: WalletBankAutoSignFragment,
) : CommonController<List<BankCard>>() {

    override fun buildModels(data: List<BankCard>?) {

        // A null list and an empty list are treated alike, and returning here keeps the
        // empty-state model as the only row.
        if (data == null || data.isEmpty()) {
            add(WalletBankEmptyModel().apply { setTip("wallet_bank_empty_view") })
            return
        }

        data.forEach {
            add(WalletBankAutoSignModel().apply {
                setId(it.toString())

                // A missing runInstId is passed as an empty string, which matches no known
                // institution, so the name comes back empty and the logo comes back as 0.
                setBankName(fragment.bankName(it.runInstId ?: ""))
                setBankLogo(fragment.bankLogo(it.runInstId ?: ""))

                // A number that already contains "****" is shown as it is; any other number, with
                // null turned into an empty string, goes through CardMasker.
                val number = if (it.cardNo?.contains("****") == true) it.cardNo else CardMasker.INSTANCE.maskCard(it.cardNo ?: "")

                setBankNumber("卡号:${number}")

                // The same autoPaymentAgreementNo test chooses both this label and the action
                // taken in the click listener below.
                val bindText = if (it.autoPaymentAgreementNo.isNullOrEmpty()) {
                    "补款签约 >"
                } else {
                    "解除绑定 >"
                }

                setBindText(bindText)
                setUnbindBankListener { view ->

                    if (it.autoPaymentAgreementNo.isNullOrEmpty()) {
                        val cmd = "nav_wallet_sian_auto"
                        NavActivity.launch(fragment.requireContext(), cmd)
                    } else {

                        // The unbind request runs inside launchNoRepeatFragment, and its result
                        // flow is collected there.
                        fragment.launchNoRepeatFragment {

                            // The request combines fixed codes with the holder's phone and wallet
                            // agreement number from the fragment's user and with this card's own
                            // fields, each turned into a string.
                            val params = mutableMapOf<String, String>(
                                "crtBankFlg" to "2",
                                "decpAcctStsCd" to "AS01",
                                "acctTpCd" to "AT00",
                                "crdHdrPhoneNo" to "${fragment.user?.mobile}",
                                "agreementNo" to "${fragment.user?.walletAgreeNo}",

                                "autoPaymentAgreementNo" to "${it.autoPaymentAgreementNo}",
                                "bankCrdNo" to "${it.cardNo}",
                                "issBankInstNme" to "${it.issBankInstNme}",
                                "crdHdr" to "${it.crdHdr}"
                            )

                            fragment.viewModel.unbindCard(params).collect {
                                // Only the success block of handleResult shows the toast and
                                // reloads, and the reload makes this row show the signing label
                                // again.
                                handleResult(fragment.requireActivity(), it) {
                                    ToastUtil.showShort("解绑成功!")
                                    fragment.refreshData()
                                }
                            }

                        }
                    }

                }
            })
        }
    }
}
