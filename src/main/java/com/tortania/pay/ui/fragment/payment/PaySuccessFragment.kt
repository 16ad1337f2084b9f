/*
 * Shows a payment result card and returns a JSON result to the host activity when the user leaves.
 * newInstance packs the money, an optional title and an optional Serializable payload into the
 * arguments. onCreate restores them, using "支付成功" when the title is empty. The controller renders
 * one SuccessView from these fields, and both its callback and the title back button run
 * finishWithResult. A ResponsePayBaseStr payload is serialized and returned as the result; any
 * other payload is treated as a user cancel.
 */
package com.tortania.pay.ui.fragment.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.common.UserEvent
import app.common.userFlow
import app.common.post
import app.common2.JsonUtil
import app.input.ToastUtil
import app.pay.ui.card.SuccessView
import com.tortania.pay.db.ResponsePayBaseStr
import com.tortania.pay.ui.activity.PayBusinessActivity
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.widget.TitleView
import com.airbnb.epoxy.EpoxyController
import java.io.Serializable

/**
 * 支付结果
 */
class PaySuccessFragment : ContainerFragment() {

    companion object PaySuccessFactory {

        /**
         * The empty default title is replaced with "支付成功" in onCreate, and a null serializable
         * leads to the cancel branch of finishWithResult.
         */
        fun newInstance(
            money: String,
            title: String = "",
            serializable: Serializable? = null
        ): Fragment {
            val bundle = Bundle().apply {
                putString("app_data", money)
                putString("app_data_1", title)
                putSerializable("data_serializable", serializable)
            }
            val fragment = PaySuccessFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var payData: Serializable? = null
    private var money: String = ""
    private var title: String = "支付成功"

    override fun getTitleHelper(): TitleView.TitleHelper? {
        return TitleView.TitleHelper(l_text = title, left_click = {
            finishWithResult()
        })
    }

    /**
     * The host activity must be a PayBusinessActivity, because the cast throws a
     * ClassCastException otherwise.
     */
    private fun finishWithResult() {
        if (payData is ResponsePayBaseStr) {
            (requireActivity() as PayBusinessActivity).finishWithResult(JsonUtil.toJson(payData as ResponsePayBaseStr))
        } else {
            // A null payload or one of another type posts PayCancel, returns code 10001 with msg
            // "用户取消", shows a toast and then calls goBack.
            userFlow.post(UserEvent.PayCancel)
            (requireActivity() as PayBusinessActivity).finishWithResult(
                JsonUtil.toJson(
                    ResponsePayBaseStr(
                        10001, msg = "用户取消"
                    )
                )
            )
            ToastUtil.instance.showLong("取消支付")
            goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        money = arguments?.getString("app_data") ?: ""
        // takeIf turns an empty title into the default, so newInstance("9.90") shows "支付成功".
        title = arguments?.getString("app_data_1")?.takeIf { it.isNotEmpty() } ?: "支付成功"
        payData = arguments?.getSerializable("data_serializable")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This controller takes no data, so a build has to be requested explicitly after onCreate
        // has filled in the fields.
        controller.requestModelBuild()
    }

    /**
     * buildModels reads title, money and payData only when a build runs, so it sees the values
     * that onCreate set.
     */
    private val controller = object : EpoxyController() {
        override fun buildModels() {
            SuccessView(title, money, payData) {
                finishWithResult()
            }.id("pay_result").addTo(this)
        }
    }

    override fun createController(): EpoxyController? {
        return controller
    }
}
