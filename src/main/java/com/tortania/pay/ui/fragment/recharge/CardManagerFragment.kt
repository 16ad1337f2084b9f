/*
 * Loads the account's cards and shows details for the first one. On view creation, loadData
 * collects the card list from the view model. If the list is not empty, it requests details for
 * the first card and passes them to a controller that renders a single card view; the container
 * gets this controller from createController. An empty list opens a dialog that offers to go to
 * the card binding page, and a failed load shows a toast and goes back.
 */
package com.tortania.pay.ui.fragment.recharge

import com.tortania.pay.ui.fragment.ContainerFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.repeatFragment
import app.common.showInputDialog
import app.input.ToastUtil
import app.pay.ui.card.CardManagerView
import com.tortania.pay.R
import com.tortania.pay.db.CardInfo
import com.tortania.pay.db.RequestCard
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class CardManagerFragment : ContainerFragment() {

    /**
     * Scoped to this fragment, so the list and detail requests share one view model instance.
     */
    private val viewModel by viewModels<PaymentViewModel>()

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(
            l_text = "加油卡查询",
            left_click = ::onBackClick
        )
    }

    /**
     * Returns the same controller instance that loadData later fills with setData, so the
     * container renders whatever result arrives last.
     */
    override fun createController(): CommonController<CardInfo>? {
        return cardListController
    }

    override fun onBackClick(view: View) {
        this.goBack()
    }

    /**
     * The fixed id means each setData call replaces the one card view instead of adding another.
     */
    private val cardListController = object : CommonController<CardInfo>() {
        override fun buildModels(data: CardInfo) {
            CardManagerView(data)
                .id("card_mg_view")
                .addTo(this)
        }
    }

    private fun loadData() {
        repeatFragment {
            viewModel.cards()
                .collect {
                    // The detail request is collected inside the list collector's success
                    // callback, so the details load only after a non-empty list arrives.
                    handleResult(requireActivity(), it, success = { cardList ->
                        if (!cardList.isNullOrEmpty()) {
                            // 取出第一张卡片
                            val card = cardList[0]
                            // 将第一张卡片的卡号作为加油卡号，查询详情
                            viewModel.card(
                                RequestCard(
                                    cardNo = card.cardNum,
                                    infoType = "100"
                                )
                            ).collect {
                                // A failed detail result has no fail handler here, so the view
                                // simply stays unfilled.
                                handleResult(requireActivity(), it, success = { cardInfo ->
                                    cardListController.setData(cardInfo)
                                })
                            }
                        } else {
                            // 提示账户未绑定加油卡，邀请添加
                            showInputDialog(
                                requireActivity(),
                                title = "您尚未绑定加油卡",
                                content = "是否前往加油卡绑定页面？",
                                etVisibility = View.GONE,
                                cancel = {
                                    // 返回
                                    goBack()
                                },
                                positiveFunc = { _, _ ->
                                    // 前往卡片绑定界面
                                    addFragment(
                                        R.id.fl_container,
                                        fragment = CardAddFragment()
                                    )
                                }
                            )
                        }
                    }, fail = { msg ->
                        // 数据加载失败，提示后，并返回。
                        ToastUtil.showLong(msg)
                        goBack()
                    })
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here because the callbacks need an attached activity and a created view.
        loadData()
    }

}
