/*
 * Lets the user issue an electronic invoice for one order. The order arrives through the fragment
 * arguments. The title bar's right action fetches the user's invoice titles and shows a picker,
 * and the Epoxy controller then redraws its single form with the chosen title. Submitting the form
 * sends the title id, the entered email and the order number to OilViewModel.invoIceCreate. On
 * success it shows a dialog whose confirm navigates back. A back-stack listener, added in
 * onViewCreated and removed in onDestroy, makes the invoice list fragment reload once this screen
 * leaves the stack.
 */
package com.tortania.pay.ui.fragment.invoice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.common.AppSession
import app.common.DialogHelper
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.input.ToastUtil
import app.ui.invoice.InvoiceOpenView
import app.ui.invoice.InvoiceSelectItemView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.InvoIceInfo
import com.tortania.pay.db.OrderInfo
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceOpenFragment : Hilt_InvoiceOpenFragment() {
    /**
     * The controller's data is the chosen title. It is null until a pick is made, so the form
     * first renders with no title.
     */
    private val invoiceController = object : CommonController<InvoIceInfo>() {
        override fun buildModels(item: InvoIceInfo?) {
            InvoiceOpenView(item) { email ->
                if (selectedInvoice == null) {
                    ToastUtil.showLong("请选择一个发票抬头")
                    return@InvoiceOpenView
                }
                launchNoRepeatFragment {
                    // The title id comes from the picker and the order number from the order read
                    // in onCreate. Both go into one map together with the email.
                    viewModel.invoIceCreate(
                        RequestGasolene(
                            data = mapOf(
                                "invoiceTitleId" to selectedInvoice?.invoiceTitleId!!,
                                "email" to email,
                                "orderNo" to order?.orderNo!!
                            )
                        )
                    ).collect {
                        // The trailing lambda runs for a successful result. Confirming the dialog
                        // leaves this screen through goBack.
                        handleResult(
                            requireActivity(),
                            it,
                        ) { _ ->
                            DialogHelper.showOptionsDialog(
                                activity = requireActivity(),
                                title = "发票电子版已发送",
                                content = "电子版已发到您的邮箱中",
                                8,
                                8,
                                sure = { _, _ ->
                                    goBack()
                                }
                            )
                        }
                    }
                }
            }.id("invoice_open").addTo(this)
        }
    }
    private val viewModel by viewModels<OilViewModel>()
    /**
     * Read from the arguments in onCreate. It supplies orderNo when the form is submitted.
     */
    private var order: OrderInfo? = null
    private var invoiceList: List<InvoIceInfo>? = null
    override fun createController(): EpoxyController? {
        return invoiceController
    }

    override fun getTitleHelper(): TitleView.TitleHelper? {
        // The left-hand action goes back. The trailing lambda fetches the user's invoice titles
        // and opens the picker.
        return TitleView.TitleHelper(
            "开具发票",
            "选择发票抬头",
            left_click = {
                goBack()
            }
        ) {
            // Requests the first page of titles ("nowIndex" is "1") for the user in AppSession.
            launchNoRepeatFragment {
                viewModel.invoIceList(
                    RequestGasolene(
                        data = mapOf(
                            "userId" to AppSession.userPrefs.userId,
                            "nowIndex" to "1"
                        )
                    )
                ).collect {
                    handleResult(requireActivity(), it) {
                        invoiceList = it?.list
                        // A null list and an empty list lead to the same prompt, which offers to
                        // open the add screen with no existing title. Only a non-empty list opens
                        // the picker.
                        it?.list?.also { invoiceList ->
                            if (invoiceList.isEmpty()) {
                                DialogHelper.showOptionsDialog(
                                    requireActivity(),
                                    "您尚未新增发票抬头",
                                    "是否前往新增页面填写",
                                    8,
                                    sure = { _, _ ->
                                        replaceFragment(
                                            R.id.container,
                                            InvoiceAddAndModifyFragment.newInstance(null)
                                        )
                                    }
                                )
                            } else {
                                // The picker's add button opens the same add screen. Each row gets
                                // an id built from its index, so ids stay unique within the
                                // dialog.
                                DialogHelper.listCenterDialog(
                                    requireActivity(),
                                    "选择发票抬头",
                                    "请选择您添加的发票抬头",
                                    "+ 添加发票抬头",
                                    add = {
                                        replaceFragment(
                                            R.id.container,
                                            InvoiceAddAndModifyFragment.newInstance(null)
                                        )
                                    }) {
                                    invoiceList.forEachIndexed { index, invoIceInfo ->
                                        InvoiceSelectItemView(invoIceInfo) {
                                            // Setting the controller data rebuilds the form with
                                            // the picked title. selectedInvoice is the value that
                                            // submit reads, and dismissAll closes the picker.
                                            invoiceController.setData(invoIceInfo)
                                            selectedInvoice = invoIceInfo
                                            DialogHelper.dismissAll()
                                        }.id("invoice_item_$index").addTo(this)
                                    }
                                }
                            }
                        } ?: DialogHelper.showOptionsDialog(
                            requireActivity(),
                            "您尚未新增发票抬头",
                            "是否前往新增页面填写",
                            8,
                            sure = { _, _ ->
                                replaceFragment(
                                    R.id.container,
                                    InvoiceAddAndModifyFragment.newInstance(null)
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Written only by the picker row callback in the shown code. Submitting is refused while it is
     * null.
     */
    var selectedInvoice: InvoIceInfo? = null

    // Once this screen is no longer in the back stack, let the invoice list reload.
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // Both lookups use class simple names as tags, so the two fragments must be added to the
        // parent manager under those tags.
        val parentFragment = parentFragmentManager
            .findFragmentByTag(InvoiceListFragment::class.java.simpleName) as InvoiceListFragment
        val currentFragment = parentFragmentManager
            .findFragmentByTag(InvoiceOpenFragment::class.java.simpleName)
        // A null result means this screen has been popped or replaced. Only then is the list asked
        // to reload.
        if (currentFragment == null) {
            parentFragment.loadInvoices()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one newInstance writes.
        order = arguments?.getSerializable("data_serializable") as OrderInfo?
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invoiceController.setData(null)
        // Removing before adding keeps a single registration when the view is recreated while this
        // fragment instance survives.
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    companion object {
        /**
         * Stores the order under "data_serializable", which onCreate reads back.
         */
        fun newInstance(orderInfo: OrderInfo): Fragment {
            return InvoiceOpenFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data_serializable", orderInfo)
                }
            }
        }
    }
}
