/*
 * Runs a two-step SMS payment check from three fragment arguments: a bank serial number, a QR code
 * and an order number. It renders one SMS keyboard item whose callbacks drive the flow. The
 * send-code callback asks CardViewModel for a code and fills the input from the response. The next
 * callback sends the entered code to payConfirm and, on success, opens the pay-success screen for
 * the order. Arguments are read in onCreate, before onViewCreated builds the models that capture
 * them.
 */
package com.tortania.pay.ui.fragment.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.help.SmsKeyboardItem
import app.common.DialogHelper
import app.common.handleApiResult
import app.input.ToastUtil
import app.common.launchNoRepeatFragment
import app.common2.ApiResult
import app.common2.tools.JsonFactory
import app.lib.data.json.TypeToken2
import app.common2.util.log.Logger2
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.viewmodel.CardViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SMSPrePayCodeFragment : Hilt_SMSPrePayCodeFragment() {
    companion object {
        /**
         * Null arguments are stored as given; onCreate later turns each missing value into an
         * empty string.
         */
        fun newInstance(bankSerialNo: String?, qrCode: String?, orderNo: String?): Fragment {
            return SMSPrePayCodeFragment().apply {
                arguments = Bundle().apply {
                    putString("app_data", bankSerialNo)
                    putString("app_data_1", qrCode)
                    putString("app_data_2", orderNo)
                }
            }
        }
    }

    override fun getTitleHelper() = TitleView.TitleHelper("验证码", left_click = { goBack() })

    private val viewModel: CardViewModel by viewModels()
    private var bankSerialNo: String = ""
    private var qrCode: String = ""
    private var orderNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falling back to empty strings keeps the non-null fields valid, so later requests send an
        // empty value instead of failing.
        bankSerialNo = arguments?.getString("app_data") ?: ""
        qrCode = arguments?.getString("app_data_1") ?: ""
        orderNo = arguments?.getString("app_data_2") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No other code here requests a rebuild, so the keyboard item is built once per view.
        epoxyController.requestModelBuild()
    }

    override fun createController() = epoxyController
    private val epoxyController = object : EpoxyController() {
        override fun buildModels() {
            SmsKeyboardItem(
                this@SMSPrePayCodeFragment,
                // true only for debug builds
                "release" == "debug",
                sendCode = { v ->
                    launchNoRepeatFragment {
                        // The flow can emit several results, such as Loading and then Success, and
                        // each one passes through this handler in order.
                        viewModel.paySMSCode(bankSerialNo).collect {
                            Logger2.log(it.toString())
                            // Every emission first closes any open dialog, so the loading dialog
                            // shown for Loading is gone once Error or Success arrives.
                            DialogHelper.dismissAll()
                            when (it) {
                                is ApiResult.Loading -> {
                                    DialogHelper.showLoadingDialog(requireActivity())
                                }
                                is ApiResult.Error -> {
                                    ToastUtil.instance.showShort("获取验证码失败，请重试")
                                }
                                is ApiResult.Success<String> -> {
                                    // The response is a JSON object with Chinese keys; renaming
                                    // the code key lets the lookup below use "code".
                                    val json = it.data.replace("验证码", "code")
                                    json.replace("订单号", "orderNo")
                                    val map: Map<String, String> =
                                        JsonFactory.moshiBuild.adapter<Map<String, String>>(
                                            object : TypeToken2<Map<String, String>>() {}.type
                                        ).fromJson(json)!!
                                    // If the parsed map has no "code" entry, setText receives
                                    // null.
                                    v.setText(map["code"])
                                }
                            }
                        }
                    }
                },
                next = {
                    launchNoRepeatFragment {
                        // The `it` in the map is the code text typed into the keyboard item, sent
                        // with the serial number and QR code read in onCreate.
                        viewModel.payConfirm(
                            mapOf(
                                "bankSerialNo" to bankSerialNo,
                                "verficationCode" to it,
                                "qrCode" to qrCode
                            )
                        ).collect {
                            handleApiResult(requireActivity(), it) {
                                NavActivity.launch(
                                    requireContext(),
                                    "nav_pay_succ", orderNo
                                )
                                // The activity is finished only after the launch call, which uses
                                // requireContext and needs the fragment still attached.
                                requireActivity().finish()
                            }
                        }
                    }
                }
            ).id("sms_code_view").addTo(this)
        }
    }
}
