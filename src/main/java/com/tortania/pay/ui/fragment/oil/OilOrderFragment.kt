/*
 * Lists the fuel orders for one oil gun and lets the user pay one of them. newInstance packs the
 * gun type, station and order list into the arguments, onCreate reads them back, and onViewCreated
 * hands the list to the Epoxy controller, which builds one row per order. Tapping a row creates a
 * pre-order, requests prepayment with the returned prepayid, and on success opens the pay activity
 * with the result as JSON.
 */
package com.tortania.pay.ui.fragment.oil

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common2.JsonUtil
import app.common2.util.log.Logger2
import app.pay.core.ext.handlePayResult
import app.pay.core.ext.handlePreOrder
import app.common.launchNoRepeatFragment
import app.gas.ui.OilOrderView
import com.airbnb.epoxy.EpoxyController
import com.tortania.pay.db.Gasolene
import com.tortania.pay.db.OrderQuery
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.activity.PayBusinessActivity
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import support.activity.ActivitySetup
import java.io.Serializable

@AndroidEntryPoint
class OilOrderFragment : Hilt_OilOrderFragment() {

    companion object {
        /**
         * The argument keys must match the ones read in onCreate. The order list must be
         * Serializable at runtime, or the cast throws.
         */
        fun newInstance(type: String, gasolene: Gasolene?, orderQuery: List<OrderQuery>?): Fragment {
            val fragment: Fragment = OilOrderFragment()
            val arg=Bundle()
            arg.putString("str_type",type)
            arg.putSerializable("data_serializable",gasolene)
            arg.putSerializable("data_serializable_1",orderQuery as Serializable?)
            fragment.arguments=arg
            return fragment
        }
    }

    private val  oilViewModel: OilViewModel by viewModels()

    private val paymentViewModel: PaymentViewModel by viewModels()

    /**
     * Stays empty until onCreate; it feeds both the title and the pre-order request.
     */
    private  var gunType:String=""

    private var  gasolene:Gasolene?=null

    private var orderQueries:List<OrderQuery>?=null

    /**
     * One controller instance is filled in onViewCreated and returned by createController, so both
     * refer to the same models.
     */
    private val orderController = object : CommonController<List<OrderQuery>>() {

        override fun buildModels(data: List<OrderQuery>) {
            // Ids come from the position, so a list of three orders gives item_0, item_1 and
            // item_2.
            data.forEachIndexed { index, employeeBean ->
                val item= employeeBean
                OilOrderView(item) {
                    launchNoRepeatFragment(this@OilOrderFragment){
                        val conditionMap = HashMap<String, Any>()
                        // Falls back to an empty station code when either the station or its code
                        // is null.
                        conditionMap["gasStationNo"] = gasolene?.gasStationCode?:""
                        conditionMap["oilGunNo"]=gunType
                        conditionMap["transactionNumber"] = item.transactionNumber
                        conditionMap["userId"] = user!!.userNo


                        oilViewModel.preOrderCreate(RequestGasolene(conditionMap = conditionMap))
                            .collect {
                                // The payment step runs only after a pre-order result arrives, and
                                // is skipped when that result is null.
                                handlePreOrder(requireActivity(), it)
                                {
                                    it?.let {
                                        // The prepayid from the pre-order becomes the order number
                                        // for prepayment.
                                        paymentViewModel.prepayment(orderNo = it.prepayid)
                                            .collect {
                                                handlePayResult<Map<String, String>>(requireActivity(), it)
                                                {
                                                    // data must be non-null here, or the forced unwrap
                                                    // throws before the activity starts.
                                                    PayBusinessActivity.Launcher.start(
                                                        requireContext(),
                                                        "pay_type_pay_1",
                                                        JsonUtil.toJson(it.data!!),
                                                        null)
                                                }
                                            }
                                    }
                                }
                            }
                    }

                }.id("item_$index").addTo(this)
            }
        }
    }

    override fun getTitleHelper(): TitleView.TitleHelper? {
        // With gunType "3" the title reads "3加油枪订单".
        return TitleView.TitleHelper(gunType+"加油枪订单",
            left_click=View.OnClickListener {
                goBack(this)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves gunType as an empty string.
        gunType=arguments?.getString("str_type")?:""
        Logger2.log("guns:"+gunType)
        gasolene=arguments?.getSerializable("data_serializable") as Gasolene?
        orderQueries=arguments?.getSerializable("data_serializable_1") as List<OrderQuery>?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null order list becomes empty, so no rows are shown.
        orderController.setData(orderQueries.orEmpty())
        ActivitySetup.setup(requireActivity())
    }

    override fun createController(): EpoxyController {

        return orderController
    }

}
