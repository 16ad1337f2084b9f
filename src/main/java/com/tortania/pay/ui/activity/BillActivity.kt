/*
 * Shows a month's bills in a list: onCreate binds the title and controller, derives the month key
 * from the current month and loads, and each month picked in the date dialog rewrites the key and
 * reloads. loadBills collects the view model's query flow and passes each result through
 * handleApiResult, whose callback hands the list to the controller, which builds one item model
 * per bill. The month key is state shared by the picker callback and loadBills, so it must be set
 * before every load.
 */
package com.tortania.pay.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.launchNoRepeatActivity
import app.common2.binding.BindingDelegate
import app.common2.binding.findRootView
import app.common2.setDebounceClickListener
import app.ui.model.bill.BillItemModel
import com.tortania.pay.R
import com.tortania.pay.databinding.ActivityBillListBinding
import com.tortania.pay.db.BillBean
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 账单列表页面
 */
@AndroidEntryPoint
class BillActivity : Hilt_BillActivity() {

    companion object Launcher{
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BillActivity::class.java))
        }
    }

    private val viewModel by viewModels<UserViewModel>()
    /**
     * Nothing in this class changes the page, so every query asks for page 1.
     */
    private var page = 1
    /**
     * Holds the query form of the month, digits only as yyyyMM, while the screen text keeps the
     * dash.
     */
    private var monthKey: String = ""

    private val billController = object : CommonController<List<BillBean>>() {
        override fun buildModels(datas: List<BillBean>) {
            datas.forEachIndexed { i, data ->
                BillItemModel(data)
                    .id("bill_item_$i")
                    .addTo(this)
            }
        }
    }

    private val binding: ActivityBillListBinding by BindingDelegate { activity: ComponentActivity ->
        ActivityBillListBinding.bind(findRootView(activity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding delegate binds the inflated root view, so the binding must not be touched
        // before this call.
        setContentView(R.layout.activity_bill_list)

        binding.layoutTitle.bindHelper(
            TitleView.TitleHelper(
                l_text = "我的账单", // 标题
            )
        )
        binding.recyclerView.setController(billController)

        monthKey = formatCurrentMonth()
        binding.oilSearchTime.text = monthKey
        monthKey = monthKey.replace("-", "")
        binding.oilSearchTime.setDebounceClickListener {
            DialogHelper.showDatePickerDialog(this) { year, month ->
                binding.oilSearchTime.text = "$year-$month"
                // Pads single-digit months for the key: year plus month 3 becomes year followed by
                // "03", and month 12 stays "12".
                monthKey = "$year${if (month < 10) "0$month" else "$month"}"
                loadBills()
            }
        }

        loadBills()
    }

    fun loadBills() {
        launchNoRepeatActivity {
            // the second query parameter keeps its default value
            viewModel.queryBills(page, month = monthKey).collect { result ->
                handleApiResult(this@BillActivity, result, { data: List<BillBean>? ->
                    // A null or empty result clears the list of the previous month.
                    billController.setData(data.orEmpty())
                })
            }
        }
    }



    fun formatCurrentMonth(): String {
        val cal = Calendar.getInstance() // 获取当前时间的 Calendar 对象
        // Without an explicit locale the pattern formats with the device's default locale.
        val sdf = SimpleDateFormat("yyyy-MM") // 定义日期格式
        return sdf.format(cal.time) // 格式化当前时间为字符串
    }

}
