/*
 * Lists the refund details of one order. onCreate reads the order code from the fragment
 * arguments, and onViewCreated sends it to the view model as "orderCode". Each result is logged
 * and then passed through handleResult. A non-null body is given to the controller, which builds
 * one bill item per detail, while a null body shows a toast and leaves the page.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common2.util.log.Logger2
import app.input.ToastUtil
import app.pay.ui.card.PrePayRefundBillItemView
import com.tortania.pay.db.RefundDetail
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.CardViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrePayRefundFragment : Hilt_PrePayRefundFragment() {


    override fun getTitleHelper(): TitleView.TitleHelper {
        // Only the title and the back click are set, the rest keeps its defaults
        return TitleView.TitleHelper("退卡详情", left_click = { goBack() })
    }

    override fun createController(): CommonController<List<RefundDetail>> {
        return controller
    }

    private val controller = object : CommonController<List<RefundDetail>>() {
        override fun buildModels(datas: List<RefundDetail>) {
            datas.forEachIndexed { index, item ->
                PrePayRefundBillItemView(item)
                    .id("refund_prepay_${index}")
                    .addTo(this)
            }
        }
    }

    private val viewModel by viewModels<CardViewModel>()

    /**
     * Stays empty when the argument is missing, and the request is still sent with that empty
     * code.
     */
    var orderCode = ""

    // Loads the refund details of the order and leaves the page when there are none
    private fun loadNetworkData() {
        launchNoRepeatFragment {
            viewModel.refundList(
                mapOf(
                    "orderCode" to orderCode
                )
            ).collect {
                // Logs every emission before handleResult, including failed results.
                Logger2.log(it.toString())
                requireActivity().handleResult(it, success = {
                    if (it == null) {
                        ToastUtil.instance.showLong("数据为空!稍后查看")
                        goBack()
                    } else {
                        controller.setData(it)
                    }
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadNetworkData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must use the same key that newInstance writes below.
        orderCode = arguments?.getString("app_data") ?: ""
    }

    companion object {

        fun newInstance(orderCode: String): Fragment = PrePayRefundFragment().apply {
            arguments = Bundle().apply {
                putString("app_data", orderCode)
            }
        }
    }
}
