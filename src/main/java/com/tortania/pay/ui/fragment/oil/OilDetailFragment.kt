/*
 * Shows the details of one gas station, passed in as a Gasolene argument, and lets the user pick
 * an oil or a gun and start a pre-order. onCreate reads the argument, and onViewCreated then
 * requests the station's oil list from OilViewModel and hands the result to the inner controller.
 * That controller builds a single OilDetailView with four callbacks: oil picker, gun picker,
 * submit and navigation. gunNumber is shared between them. It is set by buildModels and by both
 * dialogs, and read on submit.
 */
package com.tortania.pay.ui.fragment.oil

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.repeatFragment
import app.input.ToastUtil
import app.gas.ui.OilDetailView
import app.ui.textcenter.TextCenterView
import app.common2.util.log.Logger2
import com.tortania.pay.R
import com.tortania.pay.db.Gasolene
import com.tortania.pay.db.OilInfo
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.collect

/**
 * @Description 加油站详情
 *
 */
@AndroidEntryPoint
class OilDetailFragment : Hilt_OilDetailFragment() {

    /**
     * Set only in onCreate, and only when the argument is present; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gasolene: Gasolene

    private val oilViewModel by viewModels<OilViewModel>()

    /**
     * Last chosen gun number, empty until buildModels or a dialog sets it; used whenever the typed
     * gun number is empty.
     */
    private var gunNumber = ""

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper("加油站详情", left_click = { goBack() })
    }

    /**
     * Requests the station info keyed by gasStationCode and passes each emitted state to
     * handleResult, whose success block fills the controller.
     */
    private fun network() {
        repeatFragment {
            oilViewModel.gasStationInfo(
                RequestGasolene(
                    body = mapOf(
                        "gasStationCode" to gasolene.gasStationCode,
                    )
                )
            ).collect { state ->
                handleResult(requireActivity(), state, {
                    // The double-bang throws a NullPointerException if the result or its data is
                    // null.
                    ec.setData(it?.data!!)
                    Logger2.log("$it - $gasolene")
                })
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields null, but a stored value of another type makes this cast throw
        // ClassCastException.
        val data = arguments?.getSerializable("data_serializable") as Gasolene?
        data?.let { d ->
            gasolene = d
        }
        // With no argument, gasolene stays uninitialized, so the screen must leave before anything
        // reads it.
        if (data == null) {
            ToastUtil.showLong("缺少参数")
            goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreate, so gasolene is already set when the request reads its code.
        network()

    }

    /**
     * Returns the same controller instance that network fills with data.
     */
    override fun createController(): CommonController<List<OilInfo>> {
        return ec
    }

    private val ec = OilEpoxyController()

    private inner class OilEpoxyController : CommonController<List<OilInfo>>() {
        override fun buildModels(data: List<OilInfo>) {
            Logger2.log(data.toString())


            // Callback order is oil picker, gun picker, submit, then navigation.
            OilDetailView(
                gasolene,
                data,
                { gastv, gunstv, oils ->
                    DialogHelper.listDialog(
                        requireActivity(), "选择汽油", "此加油站下的汽油") {
                        // Choosing an oil shows its first gun from the comma list and stores it
                        // in gunNumber.
                        oils.forEachIndexed { index, oil ->
                            TextCenterView(
                                itemClick = {
                                    gastv.text = oil.oilName
                                    gunstv.text = oil.oilGunNos.split(",")[0]
                                    gunNumber = oil.oilGunNos.split(",")[0]
                                    DialogHelper.dismissAll()

                                },
                                str = oil.oilName,
                            ).id("center_view_$index")
                                .addTo(this)
                        }
                    }
                },
                { gastv, editText, oils ->
                    DialogHelper.listDialog(
                        requireActivity(), "选择油枪", "此加油站下的油枪") {
                        // Picking a gun stores it in gunNumber and clears the edit text.
                        oils.forEachIndexed { index, oil ->
                            TextCenterView(
                                itemClick = {
                                    gastv.text = oil
                                    gunNumber = oil
                                    editText.editableText.clear()
                                    gastv.isFocusable = true
                                    DialogHelper.dismissAll()
                                },
                                str = oil,
                            ).id("center_view_$index")
                                .addTo(this)
                        }
                    }
                },
                { view, gunNo ->
                    if (gunNo.isEmpty() && gunNumber.isEmpty()) {
                        // At least one of the typed number and the selected gun must be present.
                        ToastUtil.showLong("请输入油枪号")
                        // Returns only from this submit lambda, so no request is sent.
                        return@OilDetailView
                    }

                    // The request and the order screen both use the same fallback, so they always
                    // get the same gun number.
                    launchNoRepeatFragment {
                        // an empty input falls back to the selected gun
                        oilViewModel.preOrderSearch(
                            RequestGasolene(
                                body = mapOf(
                                    "gasStationNo" to gasolene.gasStationCode,
                                    "oilGunNo" to gunNo.ifEmpty {
                                        // The guard above keeps gunNumber non-empty whenever gunNo
                                        // is empty: the selected gun is sent as it is.
                                        gunNumber
                                    },
                                ),
                            )
                        ).collect { state ->
                            handleResult(requireActivity(), state, {
                                // Opens the order screen in fl_content with the gun, the station
                                // and the search result's data, which may be null.
                                addFragment(
                                    R.id.fl_content, OilOrderFragment.newInstance(
                                        gunNo.ifEmpty {
                                            gunNumber
                                        },
                                        gasolene,
                                        it?.data
                                    )
                                )

                            })
                        }
                    }
                },
                {
                    // Passes the station's posx and posy to the navigation dialog.
                    DialogHelper.showNavigationDialog(requireActivity(), gasolene.posx, gasolene.posy)
                }
            ).id("oil_detail_view").addTo(this)

            // Defaults gunNumber to the first gun of the first oil. For example, "3,5" gives "3".
            // This runs on every build and overwrites an earlier choice. An empty list leaves
            // gunNumber unchanged.
            data.let {
                if (it.isNotEmpty()) {
                    gunNumber = it[0].oilGunNos.split(",")[0]
                }
            }


        }
    }

    companion object {
        /**
         * Stores the value under the key onCreate reads. A null value triggers the
         * missing-argument path, and a non-Gasolene value fails the cast there.
         */
        fun newInstance(serializable: Serializable?): Fragment {
            val fragment = OilDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("data_serializable", serializable)
            fragment.arguments = bundle
            return fragment
        }
    }
}
