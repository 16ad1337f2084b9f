/*
 * Shows the current user's hardware wallet cards as a list, with a trailing entry for adding one.
 * onViewCreated creates the NFC helper. Each time the fragment reaches RESUMED, it requests the
 * card list keyed by the user's mobile and passes each successful result to the controller, which
 * rebuilds its items. Tapping a card runs an NFC check before opening that card's page. onDestroy
 * closes the helper's NFC channel.
 */
package com.tortania.pay.ui.fragment.zalbevo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.PayException
import app.common.handleResult
import app.zalbevo.ui.BankAddItem
import app.zalbevo.ui.HardCardItem
import app.input.ToastUtil
import com.tortania.pay.db.CardWallet
import com.tortania.pay.helper.CommonController
import com.tortania.pay.tools.ZalbeVoNFC
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.viewmodel.ZalbeVoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ZalbeVoMFragment : Hilt_ZalbeVoMFragment() {
    lateinit var zalbeVoNFC: ZalbeVoNFC

    private val viewModel: ZalbeVoViewModel by viewModels()

    /**
     * Builds one item per wallet entry, with ids indexed by position, and always appends the add
     * item. Null data therefore yields only the add item.
     */
    private val ec = object : CommonController<CardWallet>() {
        override fun buildModels(data: CardWallet?) {
            data?.walletList?.forEachIndexed { index, cardWalletItem ->
                HardCardItem(cardWalletItem) {
                    try {
                        // If checkNfc throws PayException, navigation is skipped and the exception
                        // message is shown instead.
                        zalbeVoNFC.checkNfc()
                        NavActivity.launch(requireContext(), "nav_profile_hard_wallet_main", dataSerializable = cardWalletItem)
                    } catch (e: PayException) {
                        ToastUtil.instance.showLong(e.message)
                    }
                }.id("hard_wallet_item_" + index).addTo(this)
            }
            BankAddItem {
                NavActivity.launch(requireContext(), "nav_profile_hard_wallet_open")
            }.id("hard_wallet_add").addTo(this)
        }
    }

    /**
     * Hands ec to the base class as the controller it renders.
     */
    override val controller
        get() = ec

    override fun onDestroy() {
        super.onDestroy()
        zalbeVoNFC.closeNfcChannel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        zalbeVoNFC = ZalbeVoNFC(requireActivity())
        lifecycleScope.launch {
            // Collection is cancelled on leaving RESUMED and restarted on return, so the list is
            // requested again on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // If user or mobile is null, string interpolation sends the text "null".
                val map = mapOf("phone" to "${user?.mobile}")
                viewModel.cardList(map)
                    .collect {
                        // setData is only called from handleResult's result block.
                        handleResult(requireActivity(), it) {
                            ec.setData(it)
                        }
                    }
            }
        }
    }
}
