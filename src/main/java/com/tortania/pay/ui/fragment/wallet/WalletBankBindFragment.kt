/*
 * Renders a bank-card binding form through an Epoxy controller and, on confirm, submits a
 * bind-card application and then opens an SMS code screen. The controller holds no data, so
 * onViewCreated requests one model build, which creates the single form model and wires its
 * callbacks. On confirm, the form values and the current user's agreement number and mobile are
 * merged into one parameter map. The map is sent through the ViewModel's Flow, and each result
 * goes to handleApiResult with a block that adds SMSCodeFragment carrying the same map.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import app.settings.StringMapHolder
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import com.app.core.view.model.wallet.walletBankBindView
import com.tortania.pay.R
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.fragment.common.SMSCodeFragment
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import kotlinx.coroutines.flow.collect

/**
 * 银行卡签约
 *
 */
class WalletBankBindFragment : ContainerFragment() {

    private val viewModel by viewModels<WalletViewModel>()

    /**
     * Its buildModels runs only when requestModelBuild is called, which happens once in
     * onViewCreated.
     */
    private val controller = object : EpoxyController() {

        override fun buildModels() {

            walletBankBindView {
                id("wallet_bank_bind_view")
                // Shows a fixed list of six issuer names and passes the callback's argument
                // through to the dialog unchanged.
                onTextView {
                    DialogHelper.showListItemDialog(
                        requireActivity(),
                        it,
                        "请选择发卡行名称",
                        "",
                        mutableListOf("中国工商银行", "中国邮政储蓄银行", "交通银行", "中国建设银行", "中国银行", "中国农业银行")
                    ) {

                    }
                }
                // The three strings supplied by the view go into the request map as they are, next
                // to fixed codes.
                onConfirm { crdHdr, bankCrdNo, issBankInstNme ->
                    launchNoRepeatFragment {
                        val params = mapOf(
                            "agreementNo" to user?.walletAgreeNo.toString(),
                            "crdHdr" to crdHdr,
                            "acctTpCd" to "AT00",
                            "bankCrdNo" to bankCrdNo,
                            "crtBankFlg" to "2",
                            "issBankInstNme" to issBankInstNme,
                            "decpAcctStsCd" to "AS01",
                            "crdHdrPhoneNo" to user?.mobile.orEmpty()
                        )
                        viewModel.bindCardApply(
                            params
                        ).collect {
                            // Each emitted result is handed to handleApiResult together with the
                            // navigation block.
                            requireActivity().handleApiResult(it) {

                                // The exact map that was submitted is wrapped in StringMapHolder
                                // for the SMS step.
                                addFragment(R.id.containerView, SMSCodeFragment.newInstance(
                                    "type_wallet_auto_sign", "",
                                    StringMapHolder(params)
                                ))

                            }
                        }
                    }
                }
            }

        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper("银行卡签约", left_click = { goBack(this) })
    }

    override fun createController(): EpoxyController = controller

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.requestModelBuild()
    }
}
