/*
 * Lists a shop's bills for a date range and lets the user refund any bill. The shop info comes in
 * through the arguments set by newInstance and is read in onCreate. initViews sets the range to
 * today, wires the month pickers and the search button, and runs the first load through
 * viewModel.bsBill. Results go to BillController, which builds one card per bill. A card either
 * posts a refund with an entered amount and then reloads, or opens the refund screen. beginTime
 * and endTime are shared state, read by every reload.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import app.pay.ui.card.PrePayBsBillCardItemView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tortania.pay.R
import com.tortania.pay.db.CardBill
import com.tortania.pay.db.PrePayShopInfo
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.CardViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class PrePayBSBillFragment : Hilt_PrePayBSBillFragment() {

    /**
     * Assigned only in initViews, so the picker handlers and the apply methods must not run before
     * onViewCreated.
     */
    lateinit var tvBegin: TextView
    lateinit var tvEnd: TextView

    private val viewModel by viewModels<CardViewModel>()

    /**
     * Both bounds use the form "yyyy-MM-dd HH:mm:ss" and change independently, one picker each.
     */
    private var beginTime = ""
    private var endTime = ""

    private var shopInfo: PrePayShopInfo? = null

    /**
     * Each item's id is built from its list position, not from its order code, so an item's id
     * follows its position in the list.
     */
    private val BillController = object : CommonController<List<CardBill>>() {
        override fun buildModels(datas: List<CardBill>) {
            datas.forEachIndexed { index, data ->
                PrePayBsBillCardItemView(
                    data,
                    {
                        // The first callback asks for an amount: at most 9 characters, digits with
                        // an optional decimal point. The text is sent as "amount" exactly as
                        // typed.
                        DialogHelper.showInputDialog(requireActivity(), "申请退款", "请输入退款金额",
                            setEt = {
                                it.filters = arrayOf(InputFilter.LengthFilter(9))
                                it.hint = "请输入金额"
                                it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                            }, positiveFunc = { _, inputStr: String ->
                                launchNoRepeatFragment {
                                    viewModel.orderRefund(mapOf("orderCode" to data.orderCode, "amount" to inputStr)).collect {
                                        handleResult(requireActivity(), it) {
                                            ToastUtil.instance.showLong("退款成功")
                                            // Reloads with the current fields, so a range that was
                                            // picked but not yet searched takes effect here too.
                                            loadData(beginTime, endTime)
                                            // A PrePayCardDetailFragment under its simple class
                                            // name in the same parent manager reloads its card;
                                            // the merchant's console has none.
                                            val fragment = parentFragmentManager.findFragmentByTag(PrePayCardDetailFragment::class.java.simpleName) as PrePayCardDetailFragment?
                                            fragment?.network()
                                        }
                                    }
                                }
                            })
                    },
                    {
                        // The second callback pushes the refund screen for this bill's orderCode
                        // into home_container.
                        addFragment(R.id.home_container,
                            PrePayRefundFragment.newInstance(data.orderCode))
                    }
                ).id("bill_item_$index").addTo(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance, or shopInfo stays null.
        shopInfo = arguments?.getSerializable("data_serializable") as PrePayShopInfo?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_pre_pay_bs_bill, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        view.findViewById<TitleView>(R.id.title_view).bindHelper(
            TitleView.TitleHelper(
                l_text = "资金管理明细",
                left_click = { goBack() }
            )
        )

        tvBegin = view.findViewById(R.id.oil_search_left_begin)
        tvEnd = view.findViewById(R.id.oil_search_right_end)
        view.findViewById<EpoxyRecyclerView>(R.id.recycler_view).setController(BillController)

        // The default range covers all of today; tvEnd keeps its layout text until an end month is
        // picked.
        val today = getTodayDate()

        tvBegin.text = today
        beginTime = "$today 00:00:00"
        endTime = "$today 23:59:59"

        tvBegin.setDebounceClickListener {
            DialogHelper.showDatePickerDialog(requireActivity()) { year, month ->
                if (month < 10) {
                    applyBeginDate(year.toString(), "0$month")
                } else {
                    applyBeginDate(year.toString(), month.toString())
                }
            }
        }

        // Same padding as the begin picker, but this sets the upper bound.
        tvEnd.setDebounceClickListener {
            DialogHelper.showDatePickerDialog(requireActivity()) { year, month ->
                if (month < 10) {
                    applyEndDate(year.toString(), "0$month")
                } else {
                    applyEndDate(year.toString(), month.toString())
                }
            }
        }

        view.findViewById<ImageView>(R.id.oil_search_img)
            .setDebounceClickListener {
                // The search button reruns the query with whatever bounds are stored now.
                loadData(beginTime, endTime)
            }

        // The first load runs as soon as the view is built, with today's range.
        loadData(beginTime, endTime)
    }

    private fun loadData(startTime: String, endTime: String) {
        launchNoRepeatFragment {
            // The shop code comes from the arguments, while the bounds are passed in by the
            // caller.
            viewModel.bsBill(
                mapOf("startTime" to startTime, "endTime" to endTime, "shopCode" to shopInfo?.shopCode.toString())
            ).collect {
                handleResult(requireActivity(), it) {
                    // A null or empty result clears the list of the previous query.
                    BillController.setData(it.orEmpty())
                }
            }
        }
    }

    private fun getTodayDate(): String {
        val calendar = Calendar.getInstance()
        // Formats with the device's default time zone, so "today" follows the phone's clock.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(calendar.time)
    }

    fun applyEndDate(year: String, month: String) {
        tvEnd.text = "$year-$month"
        // The range ends at the last day of the picked month.
        val lastDay = DialogHelper.lastDayOfMonth(year.toInt(), month.toInt())
        // For example, year "2000" and month "02" give "2000-02-" followed by the last day of
        // February from lastDayOfMonth, then "23:59:59".
        endTime = "$year-$month-$lastDay 23:59:59"
    }

    fun applyBeginDate(year: String, month: String) {
        tvBegin.text = "$year-$month"
        // The range starts at midnight on the 1st, so picking a month at both ends covers those
        // whole months inclusively.
        beginTime = "$year-$month-01 00:00:00"
    }

    companion object Factory {

        /**
         * Puts the shop info in the arguments under the key that onCreate reads back.
         */
        fun newInstance(bean: PrePayShopInfo): Fragment {
            val fragment = PrePayBSBillFragment()
            val bundle = Bundle()
            bundle.putSerializable("data_serializable", bean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
