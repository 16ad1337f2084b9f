/*
 * Shows the user's hard wallets followed by an add entry. Once the view exists, it requests the
 * card list for the user's phone, passes each result through handleResult and hands the CardWallet
 * to the Epoxy controller; tapping an item opens a NavActivity destination.
 */
package com.tortania.pay.ui.fragment.zalbevo

import com.airbnb.epoxy.EpoxyController
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.repeatFragment
import app.zalbevo.ui.BankAddItem
import app.zalbevo.ui.HardCardItem
import com.tortania.pay.db.CardWallet
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.viewmodel.ZalbeVoViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ZalbeVoAddFragment : Hilt_ZalbeVoAddFragment() {

    override fun getTitleHelper(): TitleView.TitleHelper
        = TitleView.TitleHelper(l_text = "我的硬钱包", left_click = { onBackClick(this@ZalbeVoAddFragment) })

    private val viewModel by viewModels<ZalbeVoViewModel>()
    /**
     * Created with the fragment and returned by createController, so the controller Epoxy renders
     * is the one that receives setData.
     */
    private val controller = WalletItemController(this)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatFragment {
            // A null user sends an empty phone value.
            viewModel.cardList(mapOf("phone" to user?.mobile.orEmpty()))
                .collect {
                    requireActivity().handleResult(it) {
                        controller.setData(it)
                    }
                }
        }
    }

    override fun createController(): EpoxyController {
        return controller
    }

    class WalletItemController(private val fragment: ZalbeVoAddFragment) :
        CommonController<CardWallet>() {
        override fun buildModels(data: CardWallet?) {
            // A null data or walletList adds no wallet items. Ids come from the list index, so the
            // first wallet gets "hard_wallet_item_0".
            data?.walletList?.forEachIndexed { index, item ->
                HardCardItem( item, {
                    NavActivity.launch(fragment.requireContext(), "nav_profile_hard_wallet_main", dataSerializable = item)
                }).id("hard_wallet_item_$index").addTo(this)
            }

            // Added after the loop, so the add entry is always last, even with no wallets.
            BankAddItem({ NavActivity.launch(fragment.requireContext(), "nav_profile_hard_wallet_open") }).id("hard_wallet_add").addTo(this)
        }

    }

}
