/*
 * Shows one gas station passed in as a serialized Gasolene argument, loads that station's oil
 * list, and lets the user pick an oil number and then a gun, or type a gun number, before querying
 * a pre-order. onCreate reads the argument, and initView binds the station fields and click
 * handlers. requestNetwork then fetches the OilInfo entries, and showOilInfos builds the two radio
 * groups from them. The chosen gun lives in gunNo, which gun buttons and the custom input both
 * write; the query button reads it and opens OilOrderFragment when the request succeeds.
 */
package com.tortania.pay.ui.fragment.oil

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.DialogHelper
import app.common.dialPhone
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.input.ToastUtil
import app.tool.keyboard.KeyboardUtils
import app.common2.util.log.Logger2 as Logger
import app.common2.setDebounceClickListener
import com.tortania.pay.R
import com.tortania.pay.db.Gasolene
import com.tortania.pay.db.OilInfo
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.widget.RadioGroupX
import com.tortania.pay.widget.TitleView
import com.alvonia.shared.component.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import lib.screen.ScreenHelper
import java.io.Serializable

@AndroidEntryPoint(BaseFragment::class)
class GasDetailFragment : Hilt_GasDetailFragment() {
    private lateinit var dividerLine: View
    private lateinit var numberTip: TextView
    private lateinit var numberGroup: RadioGroupX
    private lateinit var gunGroup: RadioGroupX
    private var gasolene: Gasolene? = null
    private val viewModel by viewModels<OilViewModel>()
    /**
     * Holds the last list from the station-info response. It is empty until that response arrives.
     */
    private var oilInfos = emptyList<OilInfo>()
    /**
     * The gun that is currently chosen or typed. An empty string means nothing is chosen, and the
     * query button refuses to continue in that case.
     */
    private var gunNo = ""
    /**
     * Replaced every time setupCustomGunInput runs, so it only ever points at the input that was
     * added to gunGroup most recently.
     */
    private var customGunInput: EditText? = null

    companion object {
        fun newInstance(serializable: Serializable?): Fragment {
            val fragment = GasDetailFragment()
            val bundle = Bundle()
            // onCreate reads this key back and casts it to Gasolene?, so the argument must be a
            // Gasolene or null.
            bundle.putSerializable("data_serializable", serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gasolene = arguments?.getSerializable("data_serializable") as Gasolene?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gas_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenHelper.setup(requireActivity())
        // Must run before requestNetwork, because the response callback uses the lateinit groups
        // that initView assigns.
        initView(view)
        requestNetwork()
    }

    private fun createCustomGunInput(parent: ViewGroup): EditText {
        return layoutInflater.inflate(R.layout.item_gun_custom_input, parent, false) as EditText
    }

    private fun createGunButton(text: String, parent: ViewGroup): RadioButton {
        return (layoutInflater.inflate(R.layout.item_gun, parent, false) as RadioButton)
            .apply { this.text = text }
    }

    private fun initView(view: View) {
        val titleView = view.findViewById<TitleView>(R.id.titleView)
        titleView.bindHelper(TitleView.TitleHelper(l_text = "加油站详情", rightImg = 0, left_click = {
            goBack()
        }))
        val nameTV = view.findViewById<TextView>(R.id.name)
        nameTV.text = gasolene?.stationName
        val locTV = view.findViewById<TextView>(R.id.loc)
        locTV.text = gasolene?.address
        val distanceTV = view.findViewById<TextView>(R.id.distance)
        distanceTV.text = "${gasolene?.distance}km"
        val phoneTV = view.findViewById<TextView>(R.id.phone)
        phoneTV.text = gasolene?.stationPhone
        dividerLine = view.findViewById(R.id.gas_line1)
        numberTip = view.findViewById(R.id.gas_detail_number_rg_tip)
        val llc = view.findViewById<LinearLayout>(R.id.llc)
        numberGroup = view.findViewById<RadioGroupX>(R.id.gas_detail_number_rg)
        gunGroup = view.findViewById<RadioGroupX>(R.id.gas_detail_gun_rg)

        phoneTV.setDebounceClickListener {
            dialPhone(requireContext(), phoneTV.text.toString())
        }
        val nav = view.findViewById<TextView>(R.id.gas_detail_nav_nav)
        nav.setDebounceClickListener {
            DialogHelper.showNavigationDialog(
                requireActivity(),
                gasolene?.posx.toString(),
                gasolene?.posy.toString()
            )
        }

        // Only the exact value "0" hides llc; any other value, including null, shows it.
        llc.visibility = if (gasolene?.shubiFlag == "0") {
            View.GONE
        } else {
            View.VISIBLE
        }

        val queryBtn = view.findViewById<TextView>(R.id.gas_detail_query)
        queryBtn.setDebounceClickListener {
            if (gunNo.isEmpty()) {
                ToastUtil.instance.showLong("请选择一个油枪或输入一个油枪")
            } else {
                launchNoRepeatFragment {
                    val params = mapOf(
                        "gasStationNo" to gasolene?.gasStationCode.toString(),
                        "oilGunNo" to gunNo
                    )
                    // Sends the station code and the chosen gun number. On success,
                    // OilOrderFragment is pushed into R.id.container with the same gunNo, the
                    // station and the response params.
                    viewModel.preOrderSearch(RequestGasolene(customParams = params))
                        .collect {
                            requireActivity().handleResult(it) { response ->
                                addFragment(
                                    R.id.container,
                                    OilOrderFragment.newInstance(gunNo, gasolene, response?.params)
                                )
                            }
                        }
                }
            }
        }
    }

    private fun requestNetwork() {
        launchNoRepeatFragment {
            val params = mapOf("gasStationCode" to gasolene?.gasStationCode.toString())
            viewModel.gasStationInfo(RequestGasolene(customParams = params))
                .collect { result ->
                    requireActivity().handleResult(result) { response ->
                        Logger.log("$response - $gasolene")
                        // A null list is treated as empty, which sends showOilInfos into the
                        // custom-input-only branch. numberGroup is cleared first so that a
                        // repeated response does not add duplicate oil buttons.
                        oilInfos = response?.list ?: emptyList()
                        numberGroup.removeAllViews()
                        showOilInfos(oilInfos)
                    }
                }
        }
    }

    private fun setupCustomGunInput() {
        customGunInput = createCustomGunInput(gunGroup)
        // Gaining focus unchecks every gun button and takes the input's text as gunNo. Losing
        // focus clears the text, and the TextWatcher then sets gunNo to "".
        customGunInput?.setOnFocusChangeListener { _, hasFocus ->
            Logger.log("setOnFocusChangeListener:$hasFocus")
            if (hasFocus) {
                gunGroup.clearChecks()
                gunNo = customGunInput?.text.toString()
            } else {
                // 失去焦点时清空内容
                customGunInput?.text?.clear()
            }
        }
        customGunInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so gunNo always matches the typed text while the input is in
                // use.
                gunNo = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Added after the gun buttons, so it is always the last child of gunGroup.
        gunGroup.addView(customGunInput)
    }

    private fun showOilInfos(oilInfos: List<OilInfo>) {
        // With no oils, the number row, the divider and the tip are hidden. gunGroup then holds
        // only the custom input, so the user has to type a gun number.
        if (oilInfos.isEmpty()) {
            setGroupVisibility(View.GONE)
            gunGroup.removeAllViews()
            setupCustomGunInput()
        } else {
            setGroupVisibility(View.VISIBLE)
            // Each oil gets a button in numberGroup. Clicking that button rebuilds gunGroup from
            // the oil's comma-separated gunNos; for example, "1,2,3" produces three gun buttons
            // and auto-selects "1".
            oilInfos.forEachIndexed { i, oilInfo ->
                val name = oilInfo.name
                val button = createGunButton(name, numberGroup)
                button.setOnClickListener {
                    // The split does no trimming or filtering, so an empty gunNos string still
                    // produces one gun button with an empty label.
                    val gunNos = oilInfo.gunNos.split(",")
                    gunGroup.removeAllViews()
                    gunNos.forEachIndexed { j, s ->
                        val button = createGunButton(s, gunGroup)
                        button.setOnClickListener {
                            // This clear must happen before gunNo is assigned below. For example,
                            // if the user typed "3" and then taps gun "5", clearing focus empties
                            // the input and sets gunNo to "", and only afterwards does it become
                            // "5".
                            customGunInput?.clearFocus()
                            gunGroup.checkById(button.id)
                            KeyboardUtils.hideSoftInput(requireActivity(), it)
                            val text = button.text
                            // The gun number is the button label: one entry of the comma list.
                            gunNo = text.toString()
                        }
                        gunGroup.addView(button)
                        // The first gun is clicked only after addView, so checkById can find it in
                        // the group and gunNo starts as the first gun.
                        if (j == 0) {
                            button.performClick()
                        }
                        Logger.log("index:$j , s:$s ${gunGroup.childCount}")
                    }
                    // removeAllViews above dropped the previous custom input, so a fresh one is
                    // created and added after the new gun buttons.
                    setupCustomGunInput()
                }
                numberGroup.addView(button)
                // Auto-clicks the first oil after it is added, so gunGroup is filled and a gun is
                // already chosen as soon as the data loads.
                if (i == 0) {
                    button.performClick()
                }
            }
        }
    }

    // 统一控制三个组件的显示/隐藏
    private fun setGroupVisibility(visibility: Int) {
        // The number group, its divider line and its tip label are always shown or hidden
        // together.
        numberGroup.visibility = visibility
        dividerLine.visibility = visibility
        numberTip.visibility = visibility
    }
}
