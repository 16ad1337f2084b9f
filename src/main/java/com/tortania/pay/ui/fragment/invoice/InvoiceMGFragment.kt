/*
 * Shows the user's invoice titles as an Epoxy list, with a title bar whose right action opens
 * InvoiceAddAndModifyFragment to add a new one. network() queries the titles through OilViewModel
 * when the view is created, then hands the result to invoiceController with setData, which builds
 * one InvoiceMGView per entry. Editing an entry opens the same add/modify fragment with that
 * entry. Deleting asks for confirmation, calls invoIceDel with the entry's invoiceTitleId, and on
 * success calls network() again so the list no longer shows the removed title.
 */
package com.tortania.pay.ui.fragment.invoice

import com.airbnb.epoxy.EpoxyController
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.AppSession
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.repeatFragment
import app.common.showInputDialog
import app.input.ToastUtil
import app.ui.invoice.InvoiceMGView
import com.tortania.pay.R
import com.tortania.pay.db.InvoIceInfo
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class InvoiceMGFragment : Hilt_InvoiceMGFragment() {
    private val viewModel by viewModels<OilViewModel>()

    /**
     * The list given to buildModels is the data passed to setData in network(); a null list adds
     * no rows.
     */
    private val invoiceController = object : CommonController<List<InvoIceInfo>>() {
        override fun buildModels(list: List<InvoIceInfo>?) {
            list?.forEachIndexed { index, info ->
                InvoiceMGView(info, edit = { any ->
                    addFragment(
                        R.id.container,
                        InvoiceAddAndModifyFragment.newInstance(info)
                    )
                }, del = { any ->
                    requireActivity().showInputDialog(title = "是否删除",
                        content = "是否删除此发票抬头信息",
                        // the confirmation dialog hides its input field
                        etVisibility = View.GONE,
                        positiveFunc = { view, str ->
                            launchNoRepeatFragment {
                                // The invoiceTitleId comes from the entry captured by this row's
                                // closure, so the delete targets the tapped row; the dialog's
                                // input string is not used.
                                viewModel.invoIceDel(RequestGasolene(param = mapOf("invoiceTitleId" to info.invoiceTitleId)))
                                    .collect {
                                        // The list is reloaded only in onSuccess, so a failed
                                        // delete leaves the shown rows unchanged.
                                        handleResult(
                                            activity = requireActivity(),
                                            result = it,
                                            onSuccess = {
                                                ToastUtil.showShort("删除成功")
                                                network()
                                            }
                                        )
                                    }
                            }
                        })
                }).id("invoice_item_${index}").addTo(this)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs on each view creation, so a recreated view fetches the list again instead of
        // keeping old rows.
        network()
    }

    /**
     * 查询发票抬头
     */
    fun network() {
        repeatFragment {
            // nowIndex is always sent as "1" together with the session's userId; this fragment
            // sends no other page index.
            viewModel.invoIceList(
                RequestGasolene(
                    param = mapOf(
                        "userId" to AppSession.userPrefs.userId,
                        "nowIndex" to "1"
                    )
                )
            )
                .collect {
                    // it?.list may be null, which gives the controller no rows to build.
                    handleResult(
                        activity = requireActivity(),
                        result = it,
                        onSuccess = {
                            invoiceController.setData(it?.list)
                        }
                    )
                }

        }
    }

    /**
     * Returns the same invoiceController instance that network() fills with data.
     */
    override val controller: EpoxyController get() {
        return invoiceController
    }

    /**
     * A new TitleHelper is built on each read; passing null to newInstance on the right click
     * opens the form for adding rather than editing.
     */
    override val titleConfig: TitleView.TitleHelper get() {
        return TitleView.TitleHelper(
            l_text = "管理发票抬头",
            r_text = "新增发票抬头",
            left_click = { goBack(this) },
            right_click = { v ->
                addFragment(
                    R.id.container,
                    InvoiceAddAndModifyFragment.newInstance(null)
                )
            }
        )
    }
}
