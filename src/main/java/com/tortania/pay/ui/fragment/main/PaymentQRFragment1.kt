/*
 * Shows a payment code through an Epoxy controller and lets the user choose which pay channel goes
 * with it. One lifecycle coroutine first collects the channel list and then the payment code. Two
 * collector classes write channels, selectedChannel and paymentCode back into this fragment's
 * public fields and push the code into ec. The item's click handler opens a single-choice dialog
 * that replaces selectedChannel by list position.
 */
package com.tortania.pay.ui.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.tortania.pay.db.KPPayChannel
import com.tortania.pay.helper.CommonController
import com.tortania.pay.helper.selectSingleDialog
import com.tortania.pay.ui.epoxy.model.PaymentCodeModel
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.widget.TitleView
import app.common.launchNoRepeatFragment as launchOnLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentQRFragment1: Hilt_PaymentQRFragment1() {
    companion object {
        /**
         * This is the list index used when no channel has isDefault equal to 1.
         */
        const val DEFAULT_INDEX = 0
        private fun getViewModel(f: PaymentQRFragment1) = f.viewModel
        /**
         * PaymentCodeCollector calls this after each code arrives. It runs the view model refresh
         * inside a coroutine bound to this fragment.
         */
        fun requestPaymentCode(fragment: PaymentQRFragment1, paymentCode: String) {
            fragment.launchOnLifecycle {
                getViewModel(fragment).refreshPaymentCode(paymentCode)
            }
        }

        private fun bindChannelView(fragment: PaymentQRFragment1, v: TextView, vIcon: ImageView, title: String,
                                    channelIcon: Int, isDefault: Int?) {
            v.text = when (title) {
                "" -> ""
                else -> title + "${if(isDefault != null && (isDefault == 1)) "" else ""}"
            }
            vIcon.setImageResource(channelIcon)
        }
    }

    private val viewModel by viewModels<PaymentViewModel>()

    val ec = object : CommonController<String>() {
        override fun buildModels(data: String) {
            // The model reads selectedChannel when buildModels runs, so a new selection appears
            // only after the next rebuild.
            val model: EpoxyModel<View> = PaymentCodeModel(
                data,
                selectedChannel,
                { _, _ -> }
            ) { _ ->
                    val payChannels = channels
                    // The chosen position indexes payChannels through getOrNull, so a missing list
                    // or an out-of-range position sets selectedChannel to null.
                    requireActivity().selectSingleDialog(
                            "请选择支付方式",
                            ""
                    ) { position ->
                        selectedChannel = payChannels?.getOrNull(position)
                    }

            }
            // A fixed id is used because the controller only ever adds this single model.
            model.id("payment_code")
            add(model)
        }
    }

    override val controller: EpoxyController
        get() = ec

    var channels: List<KPPayChannel>? = null
    var selectedChannel: KPPayChannel? = null
    var paymentCode = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnLifecycle {
            // collect suspends until the channel flow completes, so the payment code only starts
            // loading afterwards.
            viewModel.loadPayChannels().collect(ChannelListCollector(this@PaymentQRFragment1))
            viewModel.loadPaymentCode().collect(PaymentCodeCollector(this@PaymentQRFragment1))
        }
    }

    override val titleConfig: TitleView.Config
        get() =
            TitleView.Config("", "") {
                // The title bar's back action leaves this screen.
                navigateBack(this@PaymentQRFragment1)
            }
}
