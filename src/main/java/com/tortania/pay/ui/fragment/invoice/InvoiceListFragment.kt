/*
 * Shows the user's orders that can be invoiced. Once the view exists, it requests one page of
 * orders through OilViewModel and passes a successful result to InvoiceController. The controller
 * builds a tappable row for each order, or a placeholder when there are none. Tapping a row opens
 * InvoiceOpenFragment for that order in the nav host container.
 */
package com.tortania.pay.ui.fragment.invoice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.common.handleApiResult
import app.common.repeatFragment
import app.common2.util.log.logi as logger
import app.help.EmptyView
import app.ui.invoice.InvoiceListItemView
import com.tortania.pay.R
import com.tortania.pay.db.OrderInfo
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceListFragment : Hilt_InvoiceListFragment() {

    override fun getTitleHelper(): TitleView.TitleHelper?
        = TitleView.TitleHelper(l_text = "发票列表", left_click = { goBack(this) })


    /**
     * The view model is scoped to this fragment's own store, so it is not shared with the
     * activity.
     */
    private val viewModelDelegate = createViewModelLazy(viewModelClass = OilViewModel::class,
        storeProducer = { viewModelStore }
    )
    val viewModel: OilViewModel
        get() = viewModelDelegate.value

    private val controller = InvoiceController(this)

    fun loadInvoices() {
        repeatFragment {
            // Only the first page of ten orders is requested. The double-bang throws if user or
            // its userNo is null.
            viewModel.orderSearch(RequestGasolene(queryParams = mapOf("userId" to user?.userNo!!,
                "pageSize" to "10",
                "pageIndex" to "1"
            ))).collect { data ->
                handleApiResult(requireActivity(), data, onSuccess = {
                    controller.setData(it?.data)
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading here runs again whenever the view is recreated.
        loadInvoices()
    }

    override fun createController() = controller


    // One item per order, plus a placeholder shown only when the list is empty.
    class InvoiceController(private val fragment: InvoiceListFragment) : CommonController<List<OrderInfo>>() {
        override fun buildModels(datas: List<OrderInfo>) {
            logger(datas.size.toString())
            // Item ids come from the list position, so two equal orders still get distinct ids.
            datas.forEachIndexed { index, data ->
                InvoiceListItemView(data){ data ->
                    fragment.addFragment(containerViewId = R.id.nav_host_fragment,
                        InvoiceOpenFragment.newInstance(data))
                }.id("invoice_item_${index}").addTo(this)
            }

            // Its id differs from every invoice_item_ index id, so it cannot clash with a row.
            EmptyView(R.drawable.empty, "暂无发票订单").id("invoice_item_empty").addIf(datas.isEmpty(), this)


        }

    }
}
