/*
 * Lets the user put their mobile number on a whitelist, and offers a market download. The title's
 * right action opens an input dialog. Confirming collects viewModel.whiteRegister, logs each
 * result and passes it to handleApiResult, while cancelling finishes the activity. The page itself
 * is a single BankBlockView whose click calls openMarket.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.openMarket
import app.input.ToastUtil
import app.wallet.view.BankBlockView
import app.common2.util.log.Logger2
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 白名单登记
 */
@AndroidEntryPoint
class WalletWhiteFragment : Hilt_WalletWhiteFragment() {
    override fun getTitleHelper() =
        TitleView.TitleHelper(
            l_text = "数字人民币开通/使用",
            r_text = "",
            left_click = { requireActivity().finish() },
            right_click = {
                DialogHelper.showInputDialog(
                    requireActivity(),
                    title = "白名单登记",
                    content = "是否登记注册数字人民币\n${user?.mobile}",
                    8,
                    cancel = {
                        requireActivity().finish()
                    },
                    positiveFunc = { _, _ ->
                        launchNoRepeatFragment {
                            // A missing user or mobile is sent as an empty phoneNo, and custName
                            // is always empty.
                            viewModel.whiteRegister(
                                mapOf(
                                    "phoneNo" to (user?.mobile ?: ""),
                                    "custName" to ""
                                )
                            ).collect {
                                Logger2.log(it.toString())
                                requireActivity().handleApiResult(it) {
                                    // Only an "rmk" value of "0" shows the success toast; any
                                    // other value shows nothing here.
                                    if (it?.get("rmk")!! == "0") {
                                        ToastUtil.instance.showShort("登记成功,请去数字人民币App注册使用!")
                                    }
                                }
                            }
                        }
                    }
                )
            }
        )

    override fun createController(): EpoxyController = controller

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller holds no data, so buildModels runs only because of this explicit request.
        controller.requestModelBuild()
    }

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            // openMarket receives both a download address and a package name.
            BankBlockView({
                openMarket(requireContext(),
                    "https://app.paywallet.example/dcep.apk",
                    "cn.gov.pbc.dcep"
                )
            }).id("white_view").addTo(this)
        }
    }

    /**
     * viewModels() resolves this lazily, so declaring it after the title helper causes no problem.
     * It is first touched inside the confirm callback.
     */
    private val viewModel: WalletViewModel by viewModels()
}
