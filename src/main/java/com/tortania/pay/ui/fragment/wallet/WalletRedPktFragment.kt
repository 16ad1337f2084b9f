/*
 * Shows a wallet's red packets as an Epoxy list. newInstance puts the wallet into the arguments,
 * onCreate reads it back, and onViewCreated queries the view model and hands the returned record
 * list to the controller. The controller builds one RedPacketView per record, each paired with the
 * wallet field, which onCreate sets before any result arrives.
 */
package com.tortania.pay.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.wallet.view.RedPacketView
import com.tortania.pay.db.Wallet
import com.tortania.pay.db.WalletRedPkt
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletRedPktFragment : Hilt_WalletRedPktFragment() {
    private var wallet: Wallet? = null
    private val viewModel: WalletViewModel by viewModels()
    private val controller = object : CommonController<List<WalletRedPkt>>() {
        override fun buildModels(data: List<WalletRedPkt>) {
            // Ids come from the list position, so each row gets a distinct id even when two
            // records are equal.
            data.forEachIndexed { index, item ->
                RedPacketView(wallet, item).id("red_pkt_view_$index")
                    .addTo(this)
            }
        }
    }

    override fun getTitleHelper() = TitleView.TitleHelper("红包", left_click = ::onBackClick)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments or newInstance got null.
        wallet = arguments?.getSerializable("data_serializable") as Wallet?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchNoRepeatFragment {
            viewModel.queryRedPkt(
                mapOf(
                    "agreementNo" to user?.walletAgreeNo.toString(),
                    "sbsdActyCd" to "",
                    "eachPageRtnRecCnt" to "15",
                )
            ).collect { result ->
                requireActivity().handleApiResult(result) {
                    controller.setData(it?.redPacktRecList)
                }
            }
        }
    }

    override fun createController(): EpoxyController {
        return controller
    }

    companion object {

        fun newInstance(wallet: Wallet?): Fragment = WalletRedPktFragment().apply {
            arguments = Bundle().also {
                // Uses the same key that onCreate reads back.
                it.putSerializable("data_serializable", wallet)
            }
        }
    }

    override fun onBackClick(view: View) {
        goBack()
    }
}
