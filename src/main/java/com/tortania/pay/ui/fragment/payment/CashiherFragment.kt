/*
 * A payment cashier screen that shows an order amount and a list of payment channels, then starts
 * a payment routed by the chosen channel's type string. onCreate parses the order from the
 * "app_data" argument and the user from prefs. initView binds the list, sets up the pay click and
 * finally calls getWalletInfo, which fills selectedWallet in the background. Types "1" and "3" go
 * through payQR, which submits the payment and on success hands off to queryUserPay. queryUserPay
 * polls the payment status every three seconds until it succeeds or fails. Type "0" instead opens
 * an SMS code screen for the new order.
 */
package com.tortania.pay.ui.fragment.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.dismissAll
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.showBankCardDialog
import app.common.showInputDialog
import app.common.showLoadingDialog
import app.common2.ApiResult
import app.common2.tools.JsonFactory
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import app.money.toCentsInt
import app.settings.prefs.AppSettings
import com.tortania.pay.R
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.PayType
import com.tortania.pay.db.PayTypeN
import com.tortania.pay.db.UserBean
import com.tortania.pay.db.Wallet
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.fragment.common.SMSPrePayCodeFragment
import com.tortania.pay.ui.viewmodel.CardViewModel
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

/**
 * Hilt injection fills prefs before onCreate reads it, which is why the class extends the
 * generated Hilt base.
 */
@AndroidEntryPoint
class CashiherFragment : Hilt_CashiherFragment() {

    /**
     * All three view models are scoped to this fragment, so their state does not outlive it.
     */
    private val cardViewModel by viewModels<CardViewModel>()
    private val paymentViewModel by viewModels<PaymentViewModel>()
    private val walletViewModel by viewModels<WalletViewModel>()


    /**
     * Stays null when the "app_data" argument is absent. Every read uses safe calls, so the amount
     * label would then show "¥null".
     */
    private var payTypeN: PayTypeN? = null
    @Inject
    lateinit var prefs: AppSettings

    /**
     * Set only in onCreate when prefs.nickname is not empty. While it is null, the walletAgreeNo
     * parameters below become the string "null".
     */
    var userBean: UserBean? = null
        private set

    private var selectedPayType: PayType? = null
    /**
     * Remains null until the wallet query succeeds. A null wallet counts as a zero balance in the
     * type "3" check.
     */
    private var selectedWallet: Wallet? = null
    /**
     * Queries the wallet for the user's agreement number with queryCustInfo "0". On failure it
     * only shows a toast and leaves selectedWallet as it was.
     */
    private fun getWalletInfo() {
        launchNoRepeatFragment {
            val param = mapOf(
                "agreementNo" to userBean?.walletAgreeNo.toString(),
                "queryCustInfo" to "0"
            )
            walletViewModel.wallet(param).collect { result ->
                handleApiResult(requireActivity(), result, success = {
                    selectedWallet = it
                }, failure = {
                    ToastUtil.showLong("未签约")
                })
            }
        }
    }

    private fun initView(view: View) {
        view.findViewById<TitleView>(R.id.title_view).bindHelper(
            TitleView.TitleHelper(
                l_text = "付款钱包",
                right_click = { goBack(this) }
            )
        )

        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val tvType = view.findViewById<TextView>(R.id.tv_type)
        val tvPay = view.findViewById<TextView>(R.id.tv_pay)
        val rv = view.findViewById<RecyclerView>(R.id.rv_payments)

        rv.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reports a position, which is mapped back into the same paymentChannelVos
        // list given to setItems.
        val adapter = CashiherBankAdapter(itemClick = {
            selectedPayType = payTypeN?.paymentChannelVos?.get(it)
        })

        rv.adapter = adapter

        tvAmount.text = "¥" + payTypeN?.amount
        adapter.setItems(
            payTypeN?.paymentChannelVos
        )
        // An empty or missing channel list leaves this null, so the pay click shows the error
        // toast.
        selectedPayType = payTypeN?.paymentChannelVos?.getOrNull(0)

        tvPay.setDebounceClickListener {
            val payType = selectedPayType
            if (payType == null) {
                ToastUtil.showLong("数据发生异常,请重新支付!")
                return@setDebounceClickListener
            }
            // Types other than "0" to "3" fall through with no action.
            when (payType.type) {
                /**
                 * 秒到只能用数字人民币
                 */
                "2" -> {
                    ToastUtil.showLong("请使用数字人民币App扫商家收款码")
                    return@setDebounceClickListener
                }

                /**
                 * 标准快到只能用银行卡
                 */
                "0" -> {
                    // Standard card payment sends the channel's own amount and cardCode. The
                    // success payload is a JSON string whose "orderNo" is passed to the SMS
                    // screen, possibly as null.
                    launchNoRepeatFragment {
                        val param = mapOf(
                            "cardCode" to payType.cardCode.toString(),
                            "amount" to payType.amount.toString(),
                        )
                        cardViewModel.pay(param).collect { result ->
                            handleApiResult(requireActivity(), result, success = {
                                val mm = JsonFactory.moshiBuildT<Map<String, String>>(it!!)
                                val orderNo = mm?.get("orderNo")
                                addFragment(
                                    R.id.fragment_container,
                                    SMSPrePayCodeFragment.newInstance(
                                        orderNo,
                                        payType.qrcode,
                                        payType.amount
                                    )
                                )
                            })
                        }
                    }

                }

                /**
                 * 到账钱包
                 */
                "3" -> {
                    // Compares the balance with the order amount in cents, treating missing values
                    // as 0. Example: balance "5.00" gives 500 and amount "12.30" gives 1230, and
                    // since 500 < 1230 the top-up route runs. With no order amount the right side
                    // is 0, so this branch never runs.
                    if ((selectedWallet?.availableBalance?.toCentsInt() ?: 0) < (payTypeN?.amount?.toCentsInt()
                            ?: 0)
                    ) {
                        launchNoRepeatFragment {
                            val param = mapOf(
                                "agreementNo" to userBean?.walletAgreeNo.toString()
                            )
                            walletViewModel.queryBindList(param).collect { result ->
                                handleApiResult(requireActivity(), result, success = {
                                    val cards = it?.cardList?.filterIndexed { _, card ->
                                        if (card.autoPaymentAgreementNo?.isNotEmpty() == true) true
                                        else false
                                    }

                                    if ((cards?.size ?: 0) < 1) {
                                        showInputDialog(
                                            requireActivity(),
                                            "提示",
                                            "当前无绑定银行卡补款,请前往钱包绑定银行卡自动补款",
                                            8,
                                            8
                                        )
                                        { _, _ ->
                                            dismissAll()
                                        }
                                        return@handleApiResult
                                    }

                                    showBankCardDialog(
                                        requireActivity(),
                                        payTypeN,
                                        cards ?: emptyList(),
                                        selectedWallet,
                                    )
                                    { _, bankCard ->
                                        payQR(
                                            payType,
                                            payTypeN?.amount ?: "",
                                            bankCard?.cardNo ?: ""
                                        )
                                    }
                                })
                            }
                        }
                        // Returns here so the direct wallet payment below does not also start
                        // while the card lookup is pending.
                        return@setDebounceClickListener
                    }

                    // When the balance covers the amount, the wallet pays with the channel's own
                    // cardNo.
                    payQR(
                        payType,
                        payTypeN?.amount ?: "",
                        payType.cardNo ?: ""
                    )
                }

                "1" -> {
                    // Unlike type "3", type "1" uses the channel's amount instead of the order
                    // amount.
                    payQR(
                        payType,
                        payType.amount ?: "",
                        payType.cardNo ?: ""
                    )
                }
            }
        }

        getWalletInfo()
    }


    /**
     * Ensures the success screen is launched only once, even if more than one polling chain
     * reports status 200.
     */
    private var navigated = false
    /**
     * Builds the payment request from the channel fields plus the amount and cardNo chosen by the
     * caller. Null channel fields are sent as the string "null".
     */
    private fun payQR(payType: PayType, amount: String, cardNo: String) {
        launchNoRepeatFragment {
            val param = mapOf(
                "esau" to payType.esau.toString(),
                "type" to payType.type,
                "walletId" to payType.walletId.toString(),
                "amount" to amount,
                "qrcode" to payType.qrcode.toString(),
                "merchantNo" to payType.merchantNo.toString(),
                "cardNo" to cardNo,
                "userPaymentChannelId" to payType.userPaymentChannelId.toString()
            )
            paymentViewModel.qrcodePay(param).collect { result ->
                Logger2.log(result.toString())
                handleApiResult(requireActivity(), result, success = {
                    Logger2.log(it.toString())
                    if ((it?.get("responseCode") ?: "") == "10000") {
                        queryUserPay(payType.qrcode.toString(), amount)
                    } else {
                        ToastUtil.showLong(it?.get("responseMsg"))
                    }
                })
            }
        }
    }


    /**
     * Polls once per call and calls itself again while the payment is pending. The loading dialog
     * stays up from the first call until status 200, another status, or an error closes it.
     */
    private fun queryUserPay(qrcode: String, amount: String) {
        Logger2.log("#######################1")

        launchNoRepeatFragment {
            val activity = requireActivity()
            showLoadingDialog(activity)
            paymentViewModel.pollQueryPayStatus(qrcode).collect { result ->
                Logger2.log("#######################2")
                when (result) {
                    is ApiResult.Success -> {
                        val rr = result.data as KPResult
                        when (rr.statusCode) {
                            100 -> { // 等待支付
                                // Waits before the next query, so each pending reply adds three
                                // seconds. For example, three pending replies mean at least nine
                                // seconds before a final status.
                                delay(3000)
                                Logger2.log("#######################3")
                                queryUserPay(qrcode, amount)
                            }

                            200 -> { // 支付成功
                                dismissAll()
                                if (!navigated) {
                                    // Passes the amount given to payQR to the success screen, then
                                    // finishes the host activity so the user cannot return to this
                                    // payment.
                                    NavActivity.launch(requireContext(), "nav_pay_succ", amount)
                                    navigated = true
                                    requireActivity().finish()
                                }
                            }

                            else -> {
                                // Any status other than 100 or 200 ends polling and shows the
                                // server's errorMessage.
                                dismissAll()
                                val e = rr.errorMessage.toString()
                                ToastUtil.showLong(e)
                            }
                        }
                    }

                    is ApiResult.Loading -> {
                        val activity = requireActivity()
                        showLoadingDialog(activity)
                    }

                    is ApiResult.Error -> {
                        // A failed status query stops polling. The payment's real outcome then
                        // stays unknown to this screen.
                        result.error.printStackTrace()
                        dismissAll()
                        ToastUtil.showLong("支付状态查询失败")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // prefs.nickname holds the UserBean as JSON, and it is parsed only when not empty.
        if (prefs.nickname.isNotEmpty()) {
            val nickname = prefs.nickname
            userBean = JsonFactory.moshiBuildT<UserBean>(nickname)
        }
        // Reads the key that newInstance writes and parses it into the order with its channel
        // list.
        payTypeN = arguments?.getString("app_data")
            ?.run {
                JsonFactory.moshiBuildT<PayTypeN>(this)
            }
        Logger2.log("$payTypeN")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater instead of the inflater parameter, and
        // attachToRoot is false because the fragment manager adds the view.
        return layoutInflater.inflate(R.layout.frag_cashiher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    companion object {
        /**
         * The data must be PayTypeN JSON. It is stored under "app_data", the key onCreate reads.
         */
        fun newInstance(data: String): Fragment =
            CashiherFragment().apply {
                arguments = bundleOf("app_data" to data)
            }
    }
}
