/*
 * Lets the user create a new invoice header or edit an existing one, depending on whether an
 * InvoIceInfo arrived through the fragment arguments. newInstance stores that object as a
 * serializable argument, onCreate reads it back into invoice, and onViewCreated hands it to an
 * Epoxy controller that renders a single InvoiceAddView. When that view submits, its fields are
 * packed into a map and saved through OilViewModel, and ResultCollector handles each emitted
 * result with a dialog whose confirm button leaves the page. A back-stack listener is registered
 * in onViewCreated and removed in onDestroy.
 */
package com.tortania.pay.ui.fragment.invoice

import com.tortania.pay.db.KPResult
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.ui.invoice.InvoiceAddView
import app.common2.ApiResult
import app.common2.util.log.Logger2
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.R
import com.tortania.pay.db.InvoIceInfo
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class InvoiceAddAndModifyFragment : Hilt_InvoiceAddAndModifyFragment() {
    companion object {
        /**
         * Passing null opens the page in add mode; the key must match the one read back in
         * onCreate.
         */
        fun newInstance(invoice: InvoIceInfo?): Fragment {
            val args = Bundle()
            args.putSerializable("data_serializable", invoice)
            val fragment = InvoiceAddAndModifyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set once in onCreate from the arguments; null means add mode and non-null means edit mode,
     * and the title, the saved id and the dialog text all branch on it.
     */
    private var invoice: InvoIceInfo? = null
    private val viewModel: OilViewModel by viewModels()
    /**
     * Built once per fragment instance and returned by createController, so this is the same
     * controller that receives the data passed in onViewCreated.
     */
    private val controller = controller()

    override fun createController(): EpoxyController {
        return controller
    }

    override fun getTitleHelper(): TitleView.TitleHelper {
        // This reads invoice, so it gives the right title only after onCreate has run. In edit
        // mode the right-hand text is blank and the right click does nothing.
        return if (invoice != null) {
            TitleView.TitleHelper(
                "编辑发票抬头", "",
                left_click = { goBack() },
                right_click = { }
            )
        } else {
            TitleView.TitleHelper(
                "新增发票抬头", "管理发票抬头",
                left_click = { goBack() },
                right_click = { addFragment(R.id.frameLayout, InvoiceMGFragment()) }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invoice = arguments?.getSerializable("data_serializable") as InvoIceInfo?
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.removeOnBackStackChangedListener(backStackChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.log(invoice.toString())
        // setData runs buildModels with this invoice, which in edit mode fills the view with the
        // existing values.
        controller.setData(invoice)
        parentFragmentManager.addOnBackStackChangedListener(backStackChangeListener)
    }

    private fun controller() = object : CommonController<InvoIceInfo?>() {
        override fun buildModels(data: InvoIceInfo?) {
            InvoiceAddView(data) { islogo, title, taxCode, address, phone, bankName, bank ->
                val invoices = invoice?.invoiceTitleId ?: ""
                val map = mapOf(
                    "id" to invoices,
                    "userId" to user?.userNo!!,
                    "invoiceTitle" to title,
                    "taxCode" to taxCode,
                    "addressTax" to address,
                    "telePhone" to phone,
                    "isLogo" to islogo,
                    "openingBank" to bankName,
                    "bankAccount" to bank
                )
                launchNoRepeatFragment {
                    // Every ApiResult emitted by the save flow goes to a fresh ResultCollector.
                    viewModel.invoIceSave(RequestGasolene(data = map)).collect(ResultCollector())
                }
            }.id("invoice_add_view").addTo(this)
        }

    }

    /**
     * Runs on every back-stack change of the parent manager, not only when this page is popped;
     * both pages are looked up by their simple class names used as tags.
     */
    private val backStackChangeListener = FragmentManager.OnBackStackChangedListener {
        val invoiceMGFragment =
            parentFragmentManager.findFragmentByTag(InvoiceMGFragment::class.java.simpleName) as InvoiceMGFragment?
        val invoiceAddAndModifyFragment =
            parentFragmentManager.findFragmentByTag(InvoiceAddAndModifyFragment::class.java.simpleName)
        // Once this page is off the back stack, the list page builds its title again
        if (invoiceAddAndModifyFragment == null) {
            if (invoiceMGFragment != null) {
                invoiceMGFragment.titleConfig
            }
        }
    }

    /**
     * Declared inner so it can read invoice and call goBack on this fragment.
     */
    private inner class ResultCollector : FlowCollector<ApiResult<*>> {
        override suspend fun emit(value: ApiResult<*>) {
            val requireActivity = requireActivity()
            @Suppress("UNCHECKED_CAST")
            requireActivity.handleApiResult(value as ApiResult<KPResult<String>>) {
                // Chooses the dialog title from the same mode check as the page title, so a new
                // header and an edit get different messages.
                val requireInvoice = if (invoice == null) "新增成功" else "修改成功"
                // Shown from the block passed to handleApiResult; its positive button calls
                // goBack, which leaves this page and so triggers backStackChangeListener.
                DialogHelper.showInputDialog(
                    requireActivity(),
                    requireInvoice,
                    "发票列表页面可以选择新增的发票抬头",
                    8,
                    8,
                    positiveFunc = { _, _ -> goBack() })
            }
        }
    }
}
