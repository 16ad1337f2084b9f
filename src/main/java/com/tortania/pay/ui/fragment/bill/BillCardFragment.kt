/*
 * Shows a car's recharge and consumption bills between a start and an end bound. The car number
 * travels from newInstance through the fragment arguments into carNo in onCreate. onViewCreated
 * sets up the title, the two date labels, the search icon and the Epoxy list, then runs a first
 * query for the current month. The date pickers rewrite the beginDate and endDate strings, which
 * loadData reads each time a search runs. Each result is passed through handleApiResult into
 * oilController, which builds one row per bean.
 */
package com.tortania.pay.ui.fragment.bill

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tortania.pay.R
import com.tortania.pay.db.RechargeBean
import com.tortania.pay.db.RechargeList
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common2.setDebounceClickListener
import app.ui.model.bill.RechargeBillModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class BillCardFragment : Hilt_BillCardFragment() {
    private val userViewModel: UserViewModel by viewModels()

    private lateinit var tvBegin: TextView
    private lateinit var tvEnd: TextView
    /**
     * Query bounds are held as "yyyy/MM/dd HH:mm:ss" strings. initViews and the pickers set them,
     * and every search reads them.
     */
    private var beginDate: String = ""
    private var endDate: String = ""
    /**
     * Stays empty when the fragment was created without the "app_data" argument.
     */
    private var carNo: String = ""

    companion object {
        /**
         * The "app_data" key written here must match the one onCreate reads.
         */
        fun newInstance(carNo: String): Fragment {
            return BillCardFragment().apply {
                arguments = Bundle().apply {
                    putString("app_data", carNo)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            carNo = it.getString("app_data") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_oil_bill_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    /**
     * first is the current moment as a full timestamp, and second is only the current year and
     * month. Both use the device's default locale and time zone.
     */
    private fun defaultDates(): Pair<String, String> {
        val now = Calendar.getInstance()
        val fm = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val fmBegin = SimpleDateFormat("yyyy/MM")
        return Pair(fm.format(now.time), fmBegin.format(now.time))
    }

    @SuppressLint("SetTextI18n")
    private fun initViews(view: View) {
        val topView: TitleView = view.findViewById(R.id.oil_bill_card_title)
        topView.bindHelper(TitleView.TitleHelper(r_text = "充值消费记录", right_click = this::onRightClick))

        tvBegin = view.findViewById(R.id.oil_search_left_begin)
        tvEnd = view.findViewById(R.id.oil_search_right_end)
        val ecvBill: EpoxyRecyclerView = view.findViewById(R.id.oil_bill_card_ecv)
        // The controller is a property created with the fragment, so it already exists when
        // results arrive from the first loadData.
        ecvBill.setController(oilController)

        val pair = defaultDates()
        // The start label shows the current month in "yyyy/MM" form. The first query runs from the
        // first day of this month to the current moment; a picker choice moves the start to the
        // first day of the chosen month and the end to its last day.
        tvBegin.text = pair.second
        // Appending "/01 00:00:00" turns the year-month label into midnight on the first day of
        // that month.
        beginDate = pair.second + "/01 00:00:00"
        endDate = pair.first

        tvBegin.setDebounceClickListener {
            DialogHelper.showDatePickerDialog(requireActivity()) { year, month ->
                setBeginDate(year.toString(), if (month < 10) "0$month" else "$month")
            }
        }

        tvEnd.setDebounceClickListener {
            DialogHelper.showDatePickerDialog(requireActivity()) { year, month ->
                setEndDate(year.toString(), if (month < 10) "0$month" else "$month")
            }
        }

        val searchImg = view.findViewById<ImageView>(R.id.oil_search_img)
        searchImg.setDebounceClickListener {
            // Picking a date only stores the bound. Rows reload only here or on the first load.
            loadData(beginDate, endDate)
        }

        loadData(beginDate, endDate)
    }

    private fun setBeginDate(year: String, month: String) {
        // The label shows the year followed directly by the padded month, with no separator.
        tvBegin.text = year + month
        beginDate = "$year/$month/01 00:00:00"
    }

    private fun setEndDate(year: String, month: String) {
        tvEnd.text = year + month
        // The end bound is the last moment of the chosen month.
        val lastDay = DialogHelper.lastDayOfMonth(year.toInt(), month.toInt())
        endDate = "$year/$month/$lastDay 23:59:59"
    }

    private fun loadData(beginDate: String, endDate: String) {
        launchNoRepeatFragment(this) {
            // The result of this first query is not used
            userViewModel.queryGas(RechargeList(beginDate, endDate, carNo))
            val list = RechargeList(beginDate, endDate, carNo)
            // Every emission that handleApiResult accepts replaces the list rows.
            userViewModel.queryGas(list).collect {
                handleApiResult(requireActivity(), it, { dataList ->
                    // An empty or null result clears the rows of the previous query.
                    oilController.setData(dataList.orEmpty())
                })
            }
        }
    }

    /**
     * Row ids come from the list position, such as "bill_item_0", so the same position keeps the
     * same id across queries.
     */
    private val oilController = object : CommonController<List<RechargeBean>>() {
        override fun buildModels(datas: List<RechargeBean>) {
            datas.forEachIndexed { i, data ->
                RechargeBillModel(data)
                    .id("bill_item_${i}")
                    .addTo(this)
            }
        }
    }

    /**
     * The title's right-hand action leaves the screen through goBack.
     */
    private fun onRightClick(view: View) {
        goBack()
    }
}
