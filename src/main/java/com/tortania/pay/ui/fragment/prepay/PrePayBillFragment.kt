/*
 * Shows a member card's prepaid recharge and consumption bills for a chosen time range, and lets
 * the user request a refund on any bill. The card arrives through the arguments set by newInstance
 * and is read in onCreate. After that, onViewCreated calls setupViews, which attaches the Epoxy
 * controller and loads today's bills. The date pickers only rewrite beginTime and endTime.
 * loadData sends those two values with the card code to CardViewModel.bill and passes the result
 * to billController. A successful refund reloads the same range and refreshes the detail fragment
 * in the parent manager.
 */
package com.tortania.pay.ui.fragment.prepay

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.pay.ui.card.PrePayBillCardItemView
import app.input.ToastUtil
import app.common2.setDebounceClickListener
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tortania.pay.R
import com.tortania.pay.db.CardBill
import com.tortania.pay.db.MemberCard
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.CardViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class PrePayBillFragment : Hilt_PrePayBillFragment() {
    private lateinit var tvBegin: TextView
    private lateinit var tvEnd: TextView

    private val viewModel: CardViewModel by viewModels()

    /**
     * Range bounds in yyyy-MM-dd HH:mm:ss form. setupViews and the date pickers fill them, and
     * every later loadData call reads them.
     */
    private var beginTime: String = ""
    private var endTime: String = ""
    private var memberCard: MemberCard? = null

    /**
     * Renders one PrePayBillCardItemView per bill. Ids come from the list position, so the item at
     * index 0 is always bill_item_0, whatever bill it holds. The first callback asks for a refund
     * and the second opens the refund screen.
     */
    private val billController = object : CommonController<List<CardBill>>() {
        override fun buildModels(datas: List<CardBill>) {
            datas.forEachIndexed { index, data ->
                PrePayBillCardItemView(data, {
                    // The field accepts at most 9 characters of decimal number input. The typed
                    // text is sent unchanged as the refund amount for this bill's orderCode.
                    DialogHelper.showInputDialog(
                        requireActivity(),
                        "申请退款",
                        "请输入退款金额",
                        setEt = { et: EditText ->
                            et.filters = arrayOf(InputFilter.LengthFilter(9))
                            et.hint = "请输入金额"
                            et.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        }
                    ) { v, value ->
                        launchNoRepeatFragment {
                            viewModel.orderRefund(mapOf("orderCode" to data.orderCode, "amount" to value)).collect {
                                handleApiResult(requireActivity(), it) { success ->
                                    ToastUtil.instance.showLong("退款成功")
                                    // Reloads with the range currently in effect, then finds the
                                    // card detail fragment by its class simple name used as the
                                    // tag and calls its network() to refetch.
                                    loadData(beginTime, endTime)
                                    val fragment: PrePayCardDetailFragment =
                                        parentFragmentManager.findFragmentByTag(PrePayCardDetailFragment::class.java.simpleName) as PrePayCardDetailFragment
                                    fragment.network()
                                }
                            }
                        }
                    }
                }, {
                    // Opens the refund fragment for this bill's orderCode in flAllContainer.
                    replaceFragment(
                        R.id.flAllContainer,
                        PrePayRefundFragment.newInstance(data.orderCode)
                    )
                }).id("bill_item_$index").addTo(this)
            }
        }
    }

    private fun setupViews(view: View) {
        view.findViewById<TitleView>(R.id.title).bindHelper(TitleView.TitleHelper(
            l_text = "充值消费记录", left_click = {
                goBack()
            }
        ))
        tvBegin = view.findViewById(R.id.oil_search_left_begin)
        tvEnd = view.findViewById(R.id.oil_search_right_end)
        val recyclerView = view.findViewById<EpoxyRecyclerView>(R.id.recyclerView)
        recyclerView.setController(billController)
        //设置默认时间为当天的起始和截止
        val today = today()
        tvBegin.text = today
        // Both bounds fall on today, so the first load covers a single day, from today's 00:00:00
        // through 23:59:59.
        beginTime = today + " 00:00:00"
        endTime = today + " 23:59:59"

        tvBegin.setDebounceClickListener {
            // Months below 10 get a leading zero, so 3 becomes "03" and 11 stays "11". Picking a
            // date only updates the range, and nothing reloads until the search icon is tapped.
            DialogHelper.showDatePickerDialog(requireActivity()) { year, month ->
                val month0 = if (month < 10) "0$month" else month.toString()
                applyBeginDate(year.toString(), month0)
            }
        }
        tvEnd.setDebounceClickListener {
            DialogHelper.showDatePickerDialog(requireActivity()) { year, month ->
                val month0 = if (month < 10) "0$month" else month.toString()
                applyEndDate(year.toString(), month0)
            }
        }
        // Searches with whatever range the pickers last set, or today's range if neither picker
        // was used.
        view.findViewById<ImageView>(R.id.oil_search_img).setDebounceClickListener {
            loadData(beginTime, endTime)
        }

        loadData(beginTime, endTime)
    }

    private fun loadData(c: String, d: String) {
        launchNoRepeatFragment {
            viewModel.bill(mapOf("startTime" to c, "endTime" to d, "cardCode" to memberCard?.cardCode.toString()))
                .collect {
                    handleApiResult(requireActivity(), it) { list: List<CardBill>? ->
                        // A null or empty result clears the bills of the previous range.
                        billController.setData(list.orEmpty())
                    }
                }
        }
    }

    /**
     * A picked month starts at its first day, so month "03" gives a beginTime ending in "-03-01
     * 00:00:00".
     */
    private fun applyBeginDate(c: String, d: String) {
        tvBegin.text = "$c-$d"
        beginTime = "$c-$d-01 00:00:00"
    }

    private fun applyEndDate(c: String, d: String) {
        tvEnd.text = "$c-$d"
        // A picked month ends the range at its last day, for example "-02-28 23:59:59".
        val lastDay = DialogHelper.lastDayOfMonth(c.toInt(), d.toInt())
        endTime = "$c-$d-$lastDay 23:59:59"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the card under the same key that newInstance writes. Without arguments, memberCard
        // stays null.
        memberCard = arguments?.getSerializable("data_serializable") as MemberCard?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_pre_pay_bill, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    /**
     * Formats the current time in the device's default time zone, so the default range follows the
     * local day.
     */
    private fun today(): String {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(calendar.time)
    }

    companion object {
        /**
         * Stores the card as a Serializable under data_serializable, the key that onCreate reads
         * back.
         */
        fun newInstance(card: MemberCard): Fragment {
            val fragment = PrePayBillFragment()
            val args = Bundle()
            args.putSerializable("data_serializable", card)
            fragment.arguments = args
            return fragment
        }
    }
}
