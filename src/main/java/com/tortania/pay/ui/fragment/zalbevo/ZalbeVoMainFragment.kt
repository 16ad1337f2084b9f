/*
 * Shows the page for one hardware wallet passed in through arguments, with recharge, NFC balance
 * query and recharge history actions. newInstance stores the wallet under "data_serializable".
 * onViewCreated reads it back into cardWallet and the controller. A balance query shows a prompt
 * and registers a card listener. A card whose id differs from the bound wallet is rejected.
 * Otherwise its hex balance is parsed and shown in a dialog that replaces the prompt.
 */
package com.tortania.pay.ui.fragment.zalbevo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.common.dismissAll
import app.common.showConfirmDialog
import app.common.showSingletonDialog
import app.common2.util.log.Logger2
import app.zalbevo.ui.ZalbeVoMainItem
import app.input.ToastUtil
import app.money.toYuanString
import com.tortania.pay.R
import com.tortania.pay.db.CardWalletItem
import com.tortania.pay.helper.CommonController
import com.tortania.pay.tools.ZalbeVoNFC
import com.tortania.pay.ui.activity.hard.NFCBillActivity
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.widget.TitleView
import java.io.Serializable

class ZalbeVoMainFragment : ContainerFragment() {
    lateinit var zalbeVoNFC: ZalbeVoNFC
    /**
     * Renders a single item whose label is prefixed with the bound wallet's id.
     */
    private val controller = object : CommonController<CardWalletItem>() {
        override fun buildModels(data: CardWalletItem?) {
            ZalbeVoMainItem("卡号 ${data?.zalbeVoId}", {
                Logger2.log("rechargeClick")
                addFragment(R.id.container, ZalbeVoRechargeFragment())
            }, {
                Logger2.log("queryMoneyClick")
                // The prompt stays open until dismissAll runs, either in showBalanceResult or on
                // an id mismatch.
                showSingletonDialog(requireActivity(), "使用NFC功能贴卡查询余额")
                // The clicked TextView is passed so the listener can post back to the main thread
                // through it.
                queryBalance(it)
            }, {
                Logger2.log("rechargeHistoryClick")
                // With no wallet data, the history screen receives a null id.
                NFCBillActivity.start(it.context, data?.zalbeVoId)
            }).id("hard_wallet_main_view").addTo(this)
        }
    }

    override fun createController() = controller

    override fun getTitleHelper(): TitleView.TitleHelper?
        = TitleView.TitleHelper(
            "我的硬钱包", left_click = { goBack(this@ZalbeVoMainFragment) }
        )

    /**
     * Set in onViewCreated. When both it and the card's id are null, the id check in queryBalance
     * passes.
     */
    private var cardWallet: CardWalletItem? = null

    /**
     * The registerCardListener callback is not assumed to run on the main thread, so UI work is posted to it.
     */
    private fun queryBalance(view: TextView) {
        zalbeVoNFC.registerCardListener {
            // Only the wallet bound to this page may be queried
            if (it?.HDWltId != cardWallet?.zalbeVoId) {
                requireActivity().runOnUiThread {
                    ToastUtil.instance.showLong("请使用当前绑定硬钱包操作")
                    dismissAll()
                }
                return@registerCardListener
            }
            // The card reports its balance as a hex string
            val balain = (it?.Balance ?: "")
            // For example, "1F4" parses to 500, which showBalanceResult formats with toYuanString.
            val money = balain.toInt(16)
            view.post {
                showBalanceResult(money)
            }
        }
    }

    /**
     * Closes the query prompt before showing the amount with a yen sign. The confirm action does
     * nothing.
     */
    fun showBalanceResult(money: Int) {
        dismissAll()
        showConfirmDialog(requireActivity(), "查询成功", "¥" + money.toYuanString()) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, so it exists before any click can reach queryBalance.
        zalbeVoNFC = ZalbeVoNFC(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one newInstance writes.
        val data = arguments?.getSerializable("data_serializable") as CardWalletItem?
        cardWallet = data
        controller.setData(data)
    }

    companion object Factory {
        fun newInstance(data: Serializable?): Fragment = ZalbeVoMainFragment().apply {
            arguments = bundleOf("data_serializable" to data)
        }
    }
}
