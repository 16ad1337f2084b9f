/*
 * Shows a payment-code screen whose content comes from the view model's qrcodeUser flow. In
 * onViewCreated, repeatFragment collects that flow, and handleResult, given the activity, runs the
 * success block for each emission. That block feeds the value into the shared controller, which
 * renders it, and then passes it to queryUserPay. createController exposes the same controller
 * instance to the base class.
 */
package com.tortania.pay.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.repeatFragment
import app.wallet.view.WalletPaymentView
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class PaymentQRFragment : Hilt_PaymentQRFragment() {

    companion object

    private val viewModel by viewModels<PaymentViewModel>()

    private var type: String = ""

    private var payCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves type as an empty string.
        type = arguments?.getString("str_type") ?: ""
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper("付款码", "") {
            goBack()
        }
    }

    private val controller = object : CommonController<String>(){
        // Each setData call builds one WalletPaymentView under the fixed id "payment_code", with a
        // two-argument callback that does nothing.
        override fun buildModels(data: String) {
            WalletPaymentView(data){ _, _ ->

            }.id("payment_code").addTo(this)
        }
    }

    // Waits 1.5 s on the fragment's lifecycle scope
    private fun queryUserPay(code: String) {
        repeatFragment {
            delay(1500)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatFragment{
            viewModel.qrcodeUser().collect{
                handleResult(requireActivity(), it){
                    controller.setData(it)
                    // A null result reaches queryUserPay as an empty string.
                    queryUserPay(it ?: "")
                }
            }
        }
    }

    override fun createController(): CommonController<String> = controller

}
