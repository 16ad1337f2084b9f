/*
 * Shows a wallet QR code, either for paying (type "type_payment") or for collecting (any other
 * type), and follows it to a trade result. onCreate reads the type and agreement number from the
 * arguments and registers a receiver for pushed results, and onViewCreated then obtains the code.
 * Each successful code response schedules a refresh 90 seconds later and a result poll 5 seconds
 * later. Pushed and polled results both go through handlePayResult, which shows the success page,
 * a failure dialog or the PIN keyboard, or polls again. A push sets pollEnabled to false, so no
 * new poll is started after it.
 */
package com.tortania.pay.ui.fragment.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.data
import app.common.launchNoRepeatFragment
import app.common2.tools.JsonFactory
import app.common2.tools.TypeToken
import app.common2.util.log.Logger2 as Logger
import app.core.keyboard.KeyboardDialog
import app.input.ToastUtil
import com.tortania.pay.R
import com.tortania.pay.db.Wallet
import com.tortania.pay.db.WalletNotify
import com.tortania.pay.ui.fragment.payment.PaySuccessFragment
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import com.squareup.moshi.JsonAdapter
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.delay

class WalletPaymentQRFragment : Hilt_WalletPaymentQRFragment() {

    companion object Factory {
        /**
         *
         * @param type type_payment 付款码 type_collection 收款码
         * @param walletID 钱包协议号
         */
        fun newInstance(type: String, walletID: String): Fragment {
            val result = WalletPaymentQRFragment()
            val bundle = Bundle()
            // The keys "str_type" and "app_data" must match the ones read back in onCreate.
            bundle.putString("str_type", type)
            bundle.putString("app_data", walletID)
            result.arguments = bundle
            return result
        }
    }

    /**
     * 二维码类型
     *
     * "type_payment" 付款码
     *
     * 其他 收款码
     */
    var type = ""

    /**
     * 当前钱包协议号
     */
    private var appData = ""

    /**
     * 服务器返回的二维码内容
     */
    var qrCode = ""

    /**
     * 二维码页面控制器
     */
    val qrListener = PaymentCodeController(this)

    /**
     * 当前钱包信息
     */
    var wallet: Wallet? = null

    /** 接收服务器推送的二维码交易结果 */
    private val payResultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the qr_pay_result action is handled; the "jpush_msg" extra is parsed from JSON
            // into WalletNotify with Moshi, and a missing extra leaves data null.
            if (intent?.action == "com.jiguang.push.qr_pay_result") {
                pollEnabled = false  // 接收到服务器推送消息时取消轮询交易结果
                val notify = intent.getStringExtra("jpush_msg")
                Logger.d("jpush-msg:$notify")
                val data = notify?.let {
                    val adapter: JsonAdapter<WalletNotify> =
                        JsonFactory.moshiBuild.adapter(object : TypeToken<WalletNotify>() {}.type)
                    adapter.fromJson(it)
                }
                // A null result has no dealType, so handlePayResult reaches its final
                // queryPayNotify call, which starts nothing because pollEnabled is now false.
                data.handlePayResult()
            }
        }
    }

    /** 是否已弹出过交易失败弹窗 */
    private var failureShown: Boolean = false

    /**
     * 请求错误时执行的操作：1、土司错误信息 2、退出当前页面
     */
    val errorHandler = { failure: String ->
        ToastUtil.showLong(failure)
        goBack()
    }

    private val viewModel by viewModels<WalletViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, so an empty type is handled as a collection
        // code.
        type = arguments?.getString("str_type") ?: ""
        appData = arguments?.getString("app_data") ?: ""
        val filter = IntentFilter("com.jiguang.push.qr_pay_result")
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps are not delivered to it; older versions use the plain call.
        if (Build.VERSION.SDK_INT >= 33) requireContext().registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else requireContext().registerReceiver(payResultReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver registered in onCreate, so each fragment instance registers and
        // unregisters it once.
        requireContext().unregisterReceiver(payResultReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The payment code: the wallet is loaded, and with small no-password payment on
        // (WalletFlowCollector) a QT02 code is requested, which starts the refresh and polling.
        if (type == "type_payment") {
            launchNoRepeatFragment {
                // The wallet query uses user?.walletAgreeNo and sends "queryCustInfo" as "0".
                val params = mapOf(
                    "agreementNo" to "${user?.walletAgreeNo}", "queryCustInfo" to "0"
                )
                viewModel.wallet(params)
                    .collect(WalletFlowCollector(this@WalletPaymentQRFragment))
            }
        } else {
            // The collection code is requested directly as type QT01 with amount "0".
            requestQrCode("QT01", "0")
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return if (type == "type_payment") {
            TitleView.TitleHelper("付款码", "", right_click = { goBack() })
        } else {
            // The collection title has a right action labelled 付款码 that adds a payment-code page
            // for the same appData into R.id.container.
            TitleView.TitleHelper("收款码", "付款码", right_click = {
                addFragment(
                    R.id.container,
                    newInstance("type_payment", appData)
                )
            })
        }
    }

    override fun createController(): EpoxyController {
        // The same controller instance receives every setData call, so it always holds the latest
        // code.
        return qrListener
    }

    /**
     * 请求服务器获取二维码
     */
    fun requestQrCode(qrType: String, trdAmt: String) {
        launchNoRepeatFragment {
            val params = mapOf(
                "agreementNo" to appData, "qrType" to qrType, "trdAmt" to trdAmt
            )
            viewModel.qrcode(params)
                .collect {
                    it.data(onError = errorHandler) { data ->
                        qrCode = data?.get("qrCode") ?: ""
                        qrListener.setData(qrCode to type)
                        refreshQRCode()   // 定时刷新二维码
                        queryPayNotify()  // 轮询查询交易结果
                    }
                }
        }
    }

    /** 展示用户付款密码键盘，输入完成后发起付款 */
    fun showPayPinDialog(nofity: WalletNotify) {
        val dialog = KeyboardDialog(requireActivity())
        // The listener's second argument is the PIN dialog; it is dismissed only after the payment
        // call succeeds, while an error goes to errorHandler, which toasts and leaves the page.
        dialog.setCompleteListener { pin, pinDialog, _ ->
            launchNoRepeatFragment {
                // Collecting wallet, amount, merchant and order number come from the notification;
                // the currency is fixed to CNY and walletPtyId is sent empty.
                val params = mapOf(
                    "payWalletId" to "${user?.walletAgreeNo}",
                    "pin" to pin,
                    "collWalletId" to nofity.trdOutWltId,
                    "walletPtyId" to "",
                    "ccy" to "CNY",
                    "transAmount" to nofity.tradeAmount,
                    "mchtId" to nofity.mrchntNo,
                    "orderNo" to nofity.orderNo
                )
                viewModel.scanToPayForPocs(params)
                    .collect {
                        it.data(onError = errorHandler) { _ ->
                            pinDialog.dismiss()
                            // 显示支付成功页
                            showFragment(
                                R.id.container,
                                PaySuccessFragment.newInstance(
                                    nofity.tradeAmount, "付款成功", serializable = nofity
                                ),
                                addToBackStack = false
                            )
                        }
                    }
            }
        }
        dialog.show()
    }

    /** 每90s请求服务器，刷新二维码有效期 */
    fun refreshQRCode() {
        launchNoRepeatFragment {
            // Waits 90 * 1000 ms = 90 s before each refresh; after a success the method calls
            // itself again, so this code gives the cycle no stop condition other than a failed
            // request.
            delay(90 * 1000L)
            val params = mapOf("agreementNo" to appData, "qrCode" to qrCode)
            viewModel.refreshQrcode(params)
                .collect {
                    it.data(onError = errorHandler) { data ->
                        qrCode = data?.get("qrCode") ?: ""
                        qrListener.setData(qrCode to type)
                        refreshQRCode()  // 循环刷新二维码
                        // Each refresh also asks for a poll, which still only starts while
                        // pollEnabled is true.
                        queryPayNotify()
                    }
                }
        }
    }

    /** 控制轮询是否执行 */
    private var pollEnabled = true

    /** 请求服务器轮询交易结果 */
    fun queryPayNotify() {
        // pollEnabled is checked before the 5 s delay, so a push that arrives during the wait does
        // not stop a poll that is already scheduled.
        if (pollEnabled) launchNoRepeatFragment {
            delay(5000L)  // 5s轮询一次
            val params = mapOf("agreementNo" to appData, "qrCode" to qrCode)
            viewModel.fetchNotify(params)
                .collect {
                    it.data(onError = errorHandler) { data ->
                        data.handlePayResult()
                    }
                }
        }
    }

    /** 根据服务器返回的交易状态进行操作，区分付款、收款的交易响应*/
    private fun WalletNotify?.handlePayResult() {
        // DT02 shows the success page without adding to the back stack, and this branch never
        // calls queryPayNotify, so polling stops here.
        if (this?.dealType == "DT02") {
            // 显示支付成功页
            showFragment(
                R.id.container,
                PaySuccessFragment.newInstance(this.tradeAmount, "付款成功", serializable = this),
                addToBackStack = false
            )
        } else {
            if (this?.dealType == "DT500") {
                // 提示交易失败：第一次拉起弹窗，回调后重启轮询，之后不再弹窗
                if (!failureShown) {
                    // The first DT500 shows a dialog, and polling resumes only from its button
                    // callback; later DT500 results skip the dialog and fall through to
                    // queryPayNotify.
                    DialogHelper.showSingleButtonDialog(requireActivity(), "交易失败", "${this.payMsg}") {
                        failureShown = true
                        queryPayNotify()
                    }
                    return
                }
            } else if (this?.dealType == "DT01") {
                // 付款码付款需要输入密码再次调用pos交易接口，付款才会成功
                if (this.pwdFlg == "Y") {
                    // DT01 with pwdFlg "Y" opens the PIN keyboard and stops polling, while DT01
                    // without it keeps polling.
                    showPayPinDialog(this)
                    return
                }
            }
            // Every other status, null included, schedules the next poll, so an unknown status is
            // checked again every 5 s until DT02, DT01 with "Y", or a first DT500 appears.
            queryPayNotify()
        }
    }
}
