/*
 * Builds a one-model Epoxy screen where the user enters prepaid merchant binding details, then
 * submits them together with the shop code taken from the fragment arguments. newInstance stores
 * that code, onCreate reads it into appData, and onViewCreated asks the controller to build its
 * model. The model's submit callback starts a coroutine through launchNoRepeatFragment, calls
 * openPrePay with a map of the entered values, and hands each emitted result to ResultCollector.
 * ResultCollector passes the result to handleResult, whose callback finishes the host activity.
 */
package com.tortania.pay.ui.fragment.bs

import com.tortania.pay.db.KPResult
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.merchant.onboard.BusinessPrepayModel
import app.common2.ApiResult
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import kotlinx.coroutines.flow.FlowCollector

/**
 * 绑定预付费商家
 */
class BusinessActivePrePayFragment : Hilt_BusinessActivePrePayFragment() {

    companion object {
        /**
         * A null appData is still put into the bundle, and onCreate later turns it into an empty
         * string.
         */
        fun newInstance(appData: String?): Fragment {
            return BusinessActivePrePayFragment().apply {
                arguments = bundleOf("app_data" to appData)
            }
        }
    }

    private val viewModelLazy = viewModels<ShopViewModel>()
    private val viewModel by viewModelLazy
    /**
     * Holds the empty string until onCreate runs, so a submit before that would send an empty
     * shopCode.
     */
    private var appData = ""

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(left_click = {
            goBack()
        }, l_text = "商家服务")
    }

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            // The six callback values are mapped in order to merchantNo, platformId, privateSign,
            // signSeq, signPassword and signAlgorithm.
            BusinessPrepayModel { businessNo, platfrom, cer, sn, prva, signag ->
                launchNoRepeatFragment {
                    viewModel.openPrePay(
                        mapOf(
                            "shopCode" to appData,
                            "merchantNo" to businessNo,
                            "platformId" to platfrom,
                            "privateSign" to cer,
                            "signSeq" to sn,
                            "signPassword" to prva,
                            "signAlgorithm" to signag
                        )
                    ).collect(ResultCollector(this@BusinessActivePrePayFragment))
                }
            }.id("business_active_view").addTo(this)
        }
    }

    /**接收返回的信息*/
    class ResultCollector(private val fragment: BusinessActivePrePayFragment) :
        FlowCollector<ApiResult<*>> {
        override suspend fun emit(value: ApiResult<*>) {
            // The flow is collected as ApiResult<*>, so the payload type is asserted here without
            // a runtime check on the generic arguments.
            @Suppress("UNCHECKED_CAST")
            handleResult(fragment.requireActivity(), value as ApiResult<KPResult<Map<String, String>>>) {
                fragment.requireActivity().finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appData = arguments?.getString("app_data") ?: ""
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This controller has no data input, so buildModels runs only when a build is requested
        // explicitly like this.
        controller.requestModelBuild()
    }

    override fun createController(): EpoxyController {
        return controller
    }
}
