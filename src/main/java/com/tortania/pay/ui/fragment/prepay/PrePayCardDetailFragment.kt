/*
 * Shows one member card's detail page and the actions offered on it. The card code comes in
 * through the fragment arguments and is read in onCreate, so it is already set when onViewCreated
 * calls network. network loads the card through the view model and hands it to the Epoxy
 * controller. The controller builds a single PrePayCardDetailView whose callbacks start a payment,
 * open the shop detail, bill or refund pages, or send a card refund request.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.repeatFragment
import app.common.showInputDialog
import app.common2.tools.JsonFactory
import app.lib.data.json.TypeToken2
import app.common2.view.setupInput
import app.input.ToastUtil
import app.prepay.view.PrePayCardDetailView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.MemberCard
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.fragment.common.SMSPrePayCodeFragment
import com.tortania.pay.ui.viewmodel.CardViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class PrePayCardDetailFragment : Hilt_PrePayCardDetailFragment() {

    /**
     * Card code for this page; if the argument is missing it stays empty and is still sent as the
     * request's cardCode.
     */
    private var appData: String = ""

    private val viewModel: CardViewModel by viewModels()

    private val cardDetailController: CardDetailController = CardDetailController()

    override fun getTitleHelper() = TitleView.TitleHelper(l_text = "我的卡包-会员卡",
        left_click = {
            goBack()
        })

    override fun createController(): EpoxyController = cardDetailController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance.
        appData = arguments?.getString("app_data") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        network()
    }

    fun network() {
        repeatFragment {
            viewModel.card(mapOf("cardCode" to "${appData}")).collect {
                // A null card shows an error toast and closes the page instead of leaving the page
                // empty.
                handleResult(requireActivity(), it, { memberCard: MemberCard? ->
                    memberCard?.let {
                        // The controller's buildModels override takes a MemberCard, which is how
                        // this card reaches the view below.
                        cardDetailController.setData(it)
                    } ?: kotlin.run {
                        ToastUtil.showLong("数据异常")
                        goBack()
                    }
                })
            }
        }
    }

    /**
     * Declared inner so its callbacks can reach the fragment's private viewModel, requireActivity
     * and addFragment.
     */
    private inner class CardDetailController : CommonController<MemberCard>() {
        override fun buildModels(card: MemberCard) {
            // The five lambdas are positional: pay, shop detail, bill, refund page, refund
            // request. Swapping two of them swaps what the matching button does.
            PrePayCardDetailView(card,
                {
                    showInputDialog(requireActivity(),
                        "会员卡消费",
                        "请输入消费金额",
                        setEt = { editText: EditText ->
                            setupInput(editText)
                            editText.setHint("请输入金额")
                        },
                        positiveFunc = { _, text ->
                            if (TextUtils.isEmpty(text)) {
                                ToastUtil.showLong("金额不能为空!")
                            } else {
                                launchNoRepeatFragment {
                                    // The amount is sent as the raw dialog string rather than a
                                    // parsed number.
                                    viewModel.pay(mapOf("cardCode" to card.cardCode, "amount" to text)).collect {
                                        handleResult(requireActivity(), it, { json: String? ->
                                            val map = JsonFactory.moshiBuild
                                                .adapter<Map<String, String?>>(object : TypeToken2<Map<String, String?>>() {}.type)
                                                .fromJson(json!!)
                                            // orderNo may be absent, in which case null is passed
                                            // on to the SMS code page along with the typed amount.
                                            val orderCode = map?.get("orderNo")
                                            addFragment(R.id.container, SMSPrePayCodeFragment.newInstance(orderCode, "", text))
                                        })
                                    }
                                }
                            }
                        })
                }, {
                    // Only the shop code is passed, not the whole card.
                    addFragment(R.id.container, PrePayDetailFragment.newInstance(card.shopCode))
                }, {
                    // The bill page receives the whole card object.
                    addFragment(R.id.container, PrePayBillFragment.newInstance(card))
                }, {
                    addFragment(R.id.container, PrePayRefundCardFragment.newInstance(card))
                }, {
                    // Unlike the refund page opened above, this sends the refund request straight
                    // away from this page.
                    launchNoRepeatFragment {
                        viewModel.cardRefund(mapOf("cardCode" to card.cardCode)).collect {
                            handleResult(requireActivity(), it, { json: String? ->
                                json?.let {
                                    val map = JsonFactory.moshiBuild
                                        .adapter<Map<String, String>>(object : TypeToken2<Map<String, String>>() {}.type)
                                        .fromJson(it)
                                    val state = map?.get("cardState")
                                    // The state is read, but the page closes whatever it is.
                                    val isRefunding = state == "0"

                                    // The toast reports the refund as in progress rather than
                                    // done.
                                    ToastUtil.showShort("退卡办理中,请稍后查看。")
                                    goBack()

                                }
                            })
                        }
                    }
                }).id("card_detail").addTo(cardDetailController)
        }
    }

    companion object {
        /**
         * Stores the card code under the key that onCreate reads back.
         */
        fun newInstance(cardCode: String): PrePayCardDetailFragment {
            val fragment = PrePayCardDetailFragment()
            val bundle = Bundle()
            bundle.putString("app_data", cardCode)
            fragment.arguments = bundle
            return fragment
        }
    }
}
