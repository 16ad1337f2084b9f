/*
 * Collects the default bank for a shop's receiving wallet and submits it. The shop code arrives as
 * a string argument, and onViewCreated requests one build of the controller, which shows a bank
 * selection item. Picking a bank from the list dialog puts its display name in the text view's
 * text and its code in the tag. Commit sends the shop code, bank name and number to createShop. On
 * success it opens the result screen with the returned data and finishes this activity.
 */
package com.tortania.pay.ui.fragment.bs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.merchant.onboard.BankSelectItem
import app.ui.textcenter.TextCenterView
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import com.airbnb.epoxy.EpoxyController

class BusinessUpgradWalletFragment : ContainerFragment() {

    companion object {
        fun newInstance(appData: String): Fragment {
            val fragment = BusinessUpgradWalletFragment()
            fragment.arguments = bundleOf("app_data" to appData)
            return fragment
        }
    }

    private val viewModel by viewModels<ShopViewModel>()
    /**
     * Each pair is a display name and a bank code; the name is shown and the code is stored.
     */
    private val bankList = listOf(
        "邮储银行" to "PSBC",
        "工商银行" to "ICBC",
        "中国银行" to "BOC",
        "交通银行" to "BCM",
    )

    /**
     * Stays empty when the argument is absent, and is then sent empty as shopCode.
     */
    private var appData = ""

    private val bankController = object : EpoxyController() {
        override fun buildModels() {
            BankSelectItem(
                selectBank = { textView ->
                    DialogHelper.showListDialog(
                        requireActivity(), "请选择主营类型", "", "关闭"
                    ) {
                        // The index keeps each row's model id unique: text_0 to text_3 for the
                        // four banks.
                        bankList.forEachIndexed { i, kv ->
                            TextCenterView(
                                str = kv.first
                            ) {
                                textView.text = kv.first
                                // The bank code is kept in the tag, beside the name that is shown.
                                textView.tag = kv.second
                                // Closes the dialog once a bank is chosen.
                                DialogHelper.dismissAll()
                            }.id("text_$i").addTo(this)
                        }
                    }
                },
                commit = { bankName, bankNo ->
                    launchNoRepeatFragment {
                        // The map keys are the request fields, and stepStatus is sent as the
                        // string "2", not a number.
                        viewModel.createShop(
                            mapOf(
                                "shopCode" to appData,
                                "defaultBank" to bankName,
                                "defaultMerchantNo" to bankNo,
                                "stepStatus" to "2"
                            )
                        ).collect {
                            // Each emitted result goes through handleApiResult, and only success
                            // is handled here. The returned data becomes the result screen's
                            // serializable argument.
                            requireActivity().handleApiResult(it, success = { result ->
                                NavActivity.launch(
                                    requireContext(),
                                    "nav_busines_result",
                                    dataSerializable = result
                                )
                                requireActivity().finish()
                            })
                        }
                    }
                }
            ).id("business_upgrade_wallet_view").addTo(this)
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper? {
        return TitleView.TitleHelper(
            l_text = "收款钱包信息",
            left_click = ::onTitleBackClick
        )
    }

    private fun onTitleBackClick(v: View) {
        goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to empty so appData is never null.
        appData = arguments?.getString("app_data") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No data is passed, so this build runs once, only after the view exists.
        bankController.requestModelBuild()
    }

    override fun createController(): EpoxyController {
        // Returns the same controller that onViewCreated asks to build.
        return bankController
    }
}
