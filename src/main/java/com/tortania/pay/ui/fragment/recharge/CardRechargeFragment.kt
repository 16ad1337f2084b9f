/*
 * Shows a fuel-card recharge screen. When the view is created it loads the user's bound cards.
 * With no cards it offers to open the card-binding page; otherwise it keeps the first card and
 * requests that card's info, which is handed to the controller. The controller builds one
 * CardRechargeView whose callbacks open the bill page, let the user type a custom amount, and
 * start payment. Payment reads the shared card field, so it depends on loadData having assigned it
 * first.
 */
package com.tortania.pay.ui.fragment.recharge

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.showInputDialog
import app.input.ToastUtil
import app.pay.ui.card.CardRechargeView
import com.tortania.pay.R
import com.tortania.pay.db.Card
import com.tortania.pay.db.CardInfo
import com.tortania.pay.db.PayObj
import com.tortania.pay.db.RequestCard
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.PayBusinessActivity
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.widget.TitleView
import com.tortania.pay.ui.fragment.ContainerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class CardRechargeFragment : ContainerFragment() {


    private val viewModel by viewModels<PaymentViewModel>()

    /**
     * Builds the screen from a CardInfo value. The view is only built after loadData passes data
     * in through setData.
     */
    private val controller = object : CommonController<CardInfo>() {
        override fun buildModels(data: CardInfo) {
            CardRechargeView(
                data,
                {
                    // Opens the bill page under the "nav_bill" key, scoped to this card's asn.
                    NavActivity.launch(
                        this@CardRechargeFragment.requireContext(),
                        "nav_bill",
                        data.asn
                    )
                },
                { radioButton, radioGroup ->
                    showInputDialog(
                        requireActivity(),
                        title = "自定义充值金额",
                        content = "请输入充值金额",
                        setEt = { editText ->
                            editText.run {
                                // The number input type only picks a numeric keyboard.
                                // LengthFilter(9) caps the typed amount at nine characters.
                                inputType = InputType.TYPE_CLASS_NUMBER
                                hint = "输入金额"
                                filters = arrayOf(InputFilter.LengthFilter(9))
                            }
                        },
                        positiveFunc = { editText, content ->
                            radioButton.text = content
                        }, cancel = {
                            radioGroup.clearCheck()
                            radioButton.text = "自定义"
                        })
                },
                {
                    // TextUtils.isEmpty treats both null and "" as empty, so either one shows the
                    // toast instead of starting payment.
                    if (TextUtils.isEmpty(it)) {
                        ToastUtil.showLong("金额不能为空!")
                    } else {
                        PayBusinessActivity.start(
                            this@CardRechargeFragment.requireContext(),
                            "pay_type_recharge", null, PayObj(
                                it,
                                "加油卡充值",
                                card!!
                            )
                        )
                    }
                }
            ).id("card_recharge_view").addTo(this)
        }
    }
    /**
     * Holds the first bound card from loadData. It stays null until a non-empty card list arrives.
     */
    var card:Card?= null

    override fun createController(): CommonController<CardInfo> {
        return controller
    }

    override fun getTitleHelper(): TitleView.TitleHelper =
        TitleView.TitleHelper("加油卡充值", left_click = ::onBackClick)

    override fun onBackClick(titleView: View) {
        goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this fragment with a new view reloads the
        // cards.
        loadData()
    }

    fun loadData() {
        launchNoRepeatFragment {
            viewModel.cards()
                .collect {
                    // On an error result the message is shown as a toast and the screen is closed,
                    // so the user never sees an empty form.
                    handleResult(
                        requireActivity(),
                        it,
                        output = { list ->
                            if (list.isNullOrEmpty()) {
                                // An etVisibility of 8 matches View.GONE, so this dialog is a
                                // plain yes/no prompt with no input field. Confirming adds
                                // CardAddFragment to nav_root, and cancelling leaves the screen.
                                showInputDialog(
                                    requireActivity(),
                                    title = "您尚未绑定加油卡",
                                    content = "是否前往加油卡绑定页面？",
                                    positiveFunc = {  v, _ ->
                                        addFragment(R.id.nav_root, CardAddFragment())
                                    },
                                    cancel = { goBack() },
                                    etVisibility = 8
                                )
                            } else {
                                // Only the first card is used, even when several are bound.
                                card = list[0]
                                // This inner collect runs inside the outer collect's lambda, so
                                // handling of the outer emission suspends until the card-info flow
                                // completes.
                                viewModel.card(RequestCard(cardNo = list[0].cardNum, infoType = "100"))
                                    .collect {
                                        handleResult(
                                            this@CardRechargeFragment.requireActivity(),
                                            it,
                                            output = { data ->
                                                controller.setData(data)
                                            }
                                        )
                                    }
                            }
                        },
                        error = {
                            ToastUtil.showLong(it)
                            goBack()
                        }
                    )
                }

        }
    }

}
