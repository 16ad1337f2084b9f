/*
 * Shows the refund entries of one member card. onCreate reads the card from the fragment
 * arguments, and onViewCreated then requests the entries by the card's code. A successful result
 * goes to the controller, which rebuilds a header for the card followed by one row per entry. The
 * card field is read both by the request and by the header model, so it has to be set before the
 * view is created, which the Fragment lifecycle ensures.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.input.ToastUtil
import app.prepay.view.MemberCardRefundView
import app.prepay.view.RefundBottomView
import com.tortania.pay.db.MemberCard
import com.tortania.pay.db.RePealInfo
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.CardViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrePayRefundCardFragment : Hilt_PrePayRefundCardFragment() {


    override fun getTitleHelper(): TitleView.TitleHelper {
        // Only the title and the back click are set, the rest keeps its defaults
        return TitleView.TitleHelper("退卡详细", left_click = { goBack() })
    }

    override fun createController(): CommonController<List<RePealInfo>> {
        return controller
    }

    /**
     * Null when the fragment is made without newInstance; the request then sends an empty card
     * code and the header model gets null.
     */
    var memberCard: MemberCard? = null

    private val controller = object : CommonController<List<RePealInfo>>() {
        override fun buildModels(data: List<RePealInfo>) {
            // The header keeps a fixed id and rows take their index, so ids never collide: three
            // entries give fund_card_bottom_view_0 to fund_card_bottom_view_2.
            MemberCardRefundView(memberCard).id("fund_card_top_view").addTo(this)
            data.forEachIndexed { index, info ->
                RefundBottomView(info).id("fund_card_bottom_view_$index").addTo(this)
            }
        }
    }

    private val viewModel by viewModels<CardViewModel>()

    // Loads the refund entries of the card and leaves the page when there are none
    private fun loadNetworkData() {
        launchNoRepeatFragment {
            // A missing card does not stop the request; it is sent with an empty code.
            val cardCode = memberCard?.cardCode ?: ""
            viewModel.repealList(mapOf("cardCode" to cardCode)).collect {
                requireActivity().handleResult(it, success = {
                    if (it == null) {
                        ToastUtil.instance.showLong("暂无数据,稍后查看")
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
        // The key must match the one newInstance writes; a missing argument gives null instead of
        // an exception, since the cast is to a nullable type.
        memberCard = arguments?.getSerializable("data_serializable") as MemberCard?
    }

    companion object {
        fun newInstance(card: MemberCard): Fragment = PrePayRefundCardFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data_serializable", card)
            }

        }
    }
}
