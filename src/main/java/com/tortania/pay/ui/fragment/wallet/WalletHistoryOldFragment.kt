/*
 * Shows a paged list of wallet transactions for one calendar month, filtered by a transaction type
 * code. Picking a month or a type resets paging and refetches from page one, while tapping the
 * loading row at the end of the list raises the page number and appends the next results. Every
 * response is added to one shared list, and the controller rebuilds all rows from that list.
 * onCreate must read the wallet argument before the first build, and onViewCreated starts the
 * first load.
 */
package com.tortania.pay.ui.fragment.wallet

import com.tortania.pay.ui.fragment.ContainerFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.showDatePickerDialog
import app.common.showListItemDialog
import app.ui.model.LoadingRowModel
import app.ui.model.LoadingView
import app.wallet.view.WalletHistoryItemView
import app.wallet.view.WalletHistoryView
import app.common2.util.log.Logger2
import com.tortania.pay.R
import com.tortania.pay.db.BankTrans
import com.tortania.pay.db.Wallet
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.WalletViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
open class WalletHistoryOldFragment : ContainerFragment() {
    companion object {
    }

    private var wallet: Wallet? = null

    override fun getTitleHelper(): TitleView.TitleHelper
        = TitleView.TitleHelper(
            "交易记录",
            left_click = this::onBackClicked,
        )

    private val viewModel: WalletViewModel by viewModels()
    private fun onBackClicked(v: View) {
        removeFragment(this)
    }

    /**
     * Adds one month, then sets the day to 0, which a lenient Calendar rolls back to the last day
     * of the original month. Any day in a month therefore maps to that month's final day,
     * including in leap-year Februaries.
     */
    private fun formatLastDayOfMonth(inputDate: String):String{
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val date = dateFormat.parse(inputDate)
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.MONTH, 1)
        cal.set(Calendar.DAY_OF_MONTH, 0)
        return dateFormat.format(cal.time)
    }

    /**
     * Year, month numbered 1 to 12, and day; both this default and the date picker set the day to
     * 1.
     */
    private var dateRange = defaultDateRange()
    private var txnType = "TR00"
    /**
     * Holds the type code of the last handled response, so an empty result after a type change can
     * clear the rows left from the previous type.
     */
    private var lastTxnType = "TR00"
    private var pageNo = 1
    /**
     * Collects records across pages until reloadFromStart clears it; it is passed to the
     * controller on every response.
     */
    private val transactions = arrayListOf<BankTrans>()
    override fun createController() = controller

    private val controller =
        object : CommonController<List<BankTrans>>() {
            override fun buildModels(trans: List<BankTrans>) {

                // The header row shows the month and wallet and opens the month and type pickers;
                // either choice restarts loading from page one.
                WalletHistoryView(dateRange, wallet, trans, { v->
                    showDatePickerDialog(requireActivity()){ y,m->
                        dateRange = Triple(y,m,1)
                        reloadFromStart()
                    }
                }, {v->
                    showListItemDialog(
                        requireActivity(),
                        v,
                        "请选择类型",
                        "",
                        arrayListOf("全部", "收钱", "付款", "存银行", "兑换数币")
                    ) { str ->
                        txnType = when (str) {
                            "收钱" -> "TR01"
                            "付款" -> "TR02"
                            "存银行" -> "TR03"
                            "兑换数币" -> "TR04"
                            else -> "TR00"
                        }
                        reloadFromStart()
                    }
                }).id("bank_hisotry_view").addTo(this)
                // One row per transaction, with ids built from the list index, so ids stay unique
                // within a single build.
                trans.forEachIndexed { index, bankTrans ->
                    WalletHistoryItemView(bankTrans, { v->
                        addFragment(
                            R.id.flt_content,
                            WalletHistoryDetailFragment.newInstance(bankTrans)
                        )
                    }).id("bank_history_item_${index}").addTo(this)
                }
                Logger2.log("loadingRow-")
                // Appended after every build, even an empty one; tapping it loads the next page
                // and passes its holder, so the progress indicator can be hidden when that page
                // comes back empty.
                add(LoadingRowModel().apply {
                    setTitle("loading_${trans.size}")
                    setClickListener { model, holder ,position->
                        Logger2.log("loadingRow-onBind ${model} ${holder} ${position} ${trans.size}")
                        holder.showProgress()
                        // The page number is raised before the request, so the fetch asks for the
                        // following page.
                        pageNo++
                        fetchHistory(dateRange, holder)
                    }
                })

            }
        }

    /**
     * Resetting the page and clearing the list before the fetch means the response fills an empty
     * list, not the old results.
     */
    private fun reloadFromStart() {
        pageNo = 1
        transactions.clear()
        fetchHistory(dateRange)
    }

    private fun defaultDateRange(): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        val Y = calendar.get(Calendar.YEAR)
        val M = calendar.get(Calendar.MONTH) + 1
        return Triple(Y, M, 1)
    }

    private fun fetchHistory(dateRange: Triple<Int, Int, Int>, loadingView: LoadingView? = null) {
        launchNoRepeatFragment {
            // Builds a yyyyMMdd start date, zero-padding any month or day below 10, so month 3 and
            // day 1 become "03" and "01".
            val s = "${dateRange.first}${
                if (dateRange.second < 10) {
                    "0${dateRange.second}"
                } else {
                    "${dateRange.second}"
                }
            }${
                if (dateRange.third < 10) {
                    "0${dateRange.third}"
                } else {
                    "${dateRange.third}"
                }
            }"
            val e = formatLastDayOfMonth(s)
            // Each request asks for up to 20 records on the current page within the chosen month.
            viewModel.queryTransDetail(
                mapOf(
                    "agreementNo" to "${(user?.walletAgreeNo).toString()}",
                    "txnTpCd" to txnType,
                    "hisrRecPagNo" to "${pageNo}",
                    "eachPageRtnRecCnt" to "20",
                    "enqreBgnDt" to s,
                    "enqreEndDt" to e
                )
            ).collect {
                Logger2.log("$it")
                requireActivity().handleApiResult(it, {
                    val trans = it?.txnHisrRecLst
                    // An empty page stops the loading row's spinner; if the type changed since the
                    // last response, old rows are dropped so the list shows nothing instead of the
                    // previous type's results.
                    if (trans.isNullOrEmpty()) {
                        loadingView?.hideProgress()
                        if (lastTxnType != txnType && transactions.size > 0) {
                            transactions.clear()
                        }
                    } else {
                        transactions.addAll(trans)
                    }
                    lastTxnType = txnType
                    // Passing the list rebuilds every row through buildModels and ends the
                    // pull-to-refresh spinner.
                    controller.setData(transactions)
                    refreshLayout.isRefreshing = false
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wallet = arguments?.getSerializable("data_serializable") as Wallet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableRefresh()
        // Pull-to-refresh reloads the current month and type from page one.
        refreshLayout.setOnRefreshListener { reloadFromStart() }
        reloadFromStart()
    }
}
