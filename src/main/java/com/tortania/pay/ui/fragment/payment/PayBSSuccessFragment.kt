/*
 * Shows a payment-receipt screen that starts in a pending state and polls the payment status until
 * it reaches a final result. newInstance stores the qrcode and amount in the arguments, and
 * onCreate reads them back. onViewCreated then renders a "收款中" card and starts refreshData with
 * the qrcode as the order id. refreshData collects the view model's polling flow and re-queries
 * after 1500 ms on an error or status 100. Status 200 switches the card to success, and any other
 * status dismisses dialogs and shows the error message. Both the card callback and the title back
 * button call goBack.
 */
package com.tortania.pay.ui.fragment.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.launchNoRepeatFragment
import app.common2.ApiResult
import app.common2.util.log.Logger2
import app.input.ToastUtil
import app.pay.ui.card.PayBsResultView
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

/**
 * PayBS结果
 */
@AndroidEntryPoint
class PayBSSuccessFragment : Hilt_PayBSSuccessFragment() {

    companion object Factory {
        /**
         * The keys "app_data" and "app_data_1" must match the ones onCreate reads; the qrcode
         * stored here later becomes the order id for polling.
         */
        fun newInstance(qrcode: String, amount: String): Fragment {
            val bundle = Bundle().apply {
                putString("app_data", qrcode)
                putString("app_data_1", amount)
            }
            val fragment = PayBSSuccessFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<PaymentViewModel>()
    private var qrcode: String = ""
    private var amount = ""

    /**
     * The Triple holds the title, the amount label and the success flag, and every setData call
     * rebuilds the single "pay_result" model, replacing the shown card.
     */
    private val controller = object : CommonController<Triple<String, String, Boolean>>() {
        override fun buildModels(data: Triple<String, String, Boolean>) {
            PayBsResultView(data.first, data.second, data.third) {
                goBack()
            }.id("pay_result").addTo(this)
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper? {
        return TitleView.TitleHelper(l_text = "收款成功", left_click = {
            goBack()
        })
    }

    override fun createController(): EpoxyController? {
        return controller
    }

    /**
     * Retries call refreshData again from inside the collector, which starts another
     * launchNoRepeatFragment block; the delay of 500 * 3 waits 1500 ms between queries.
     */
    private fun refreshData(orderId: String) {
        launchNoRepeatFragment {
            viewModel.pollQueryPayStatus(orderId).collect {
                when (it) {
                    is ApiResult.Error -> {
                        it.exception.printStackTrace()
                        // 查询失败，延时后重新查询
                        delay(500 * 3)
                        // No retry count is kept here, so errors keep re-querying the same order
                        // id every 1500 ms.
                        refreshData(orderId)
                    }

                    is ApiResult.Success -> {
                        val response = it.data
                        when (response.statusCode) {
                            100 -> {
                                // 延时后重新查询
                                delay(500 * 3)
                                refreshData(orderId)
                            }

                            200 -> {
                                Logger2.log("${response.content}")
                                // 支付成功
                                controller.setData(Triple("收款成功", "¥$amount", true))
                            }

                            else -> {
                                // 其他状态：关闭弹窗并提示错误信息
                                DialogHelper.dismissAll()
                                ToastUtil.instance.showLong("${response.errorMessage}")
                                // Only status 400 closes the host activity; other codes besides
                                // 100 and 200 leave the pending card on screen under the toast.
                                if (response.statusCode == 400) {
                                    requireActivity().finish()
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to empty strings instead of null.
        qrcode = arguments?.getString("app_data") ?: ""
        amount = arguments?.getString("app_data_1") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pending card is set before polling starts so the amount appears at once; an amount
        // of "12.50" shows as "¥12.50".
        controller.setData(Triple("收款中", "¥$amount", false))
        refreshData(qrcode)
    }


}
