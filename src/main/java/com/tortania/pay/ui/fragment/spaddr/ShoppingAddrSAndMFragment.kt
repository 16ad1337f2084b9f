/*
 * Shows a form for creating a new shopping address or editing the one passed in the fragment
 * arguments. The address is read in onCreate and handed to the controller in onViewCreated, and
 * the controller renders a ShoppingAddrSMView. Tapping the area field fetches top-level areas into
 * a picker, and each pick fetches the children for the next level. The final selection is stored
 * and written into the field. Submitting calls editAddr or saveAddr, then returnToMain refreshes
 * the address list and goes back.
 */
package com.tortania.pay.ui.fragment.spaddr

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common2.util.log.Logger2
import app.picker.PickerDialog
import app.shopping.view.ShoppingAddrSMView
import com.tortania.pay.db.ShoppingAddr
import com.tortania.pay.helper.CommonController
import com.tortania.pay.ui.fragment.ContainerFragment
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.TitleView
import app.picker.model.PickerOption
import lib.picker.area.model.AreaItem
import app.tool.keyboard.KeyboardUtils
import java.io.Serializable

class ShoppingAddrSAndMFragment : ContainerFragment() {
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Lazy, so the dialog is built only after the fragment has a context; one instance serves
     * every area level.
     */
    private val areaPicker by lazy { PickerDialog(requireContext()) }
    /**
     * Shared buffer that each area response clears and refills, so it only holds the most recently
     * fetched level.
     */
    private val cityList: ArrayList<PickerOption> = arrayListOf()

    override fun getTitleHelper(): TitleView.TitleHelper {
        return TitleView.TitleHelper(
            l_text = "编辑收货地址", left_click = this::onTitleBackClick
        )
    }

    private var shoppingAddr: ShoppingAddr? = null
    private fun onTitleBackClick(view: View) {
        goBack(this)
    }

    private var areaText: EditText? = null
    /**
     * Keys 0 to 3 are read as province, city, county and town ids on submit. Null until the picker
     * reports a full selection.
     */
    private var selectedCities: Map<Int, PickerOption>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing argument leaves this null, which puts the form in create mode.
            shoppingAddr = getSerializable(ARG_PARAM_DATA) as ShoppingAddr?
        }
    }

    /**
     * An empty parentId means the top level: its items replace the picker's options and open it.
     * For example, loadCities() opens the picker; choosing id 12 then runs loadCities("12"), which
     * only feeds setData.
     */
    private fun loadCities(c: String = "") {
        launchNoRepeatFragment {
            userViewModel.queryJdAreas(mapOf("parentId" to c)).collect {
                handleApiResult(requireActivity(), it) { list ->
                    cityList.clear()
                    // A null list leaves cityList empty, and that empty list is still pushed to
                    // the picker.
                    list?.forEach { area ->
                        cityList.add(
                            AreaItem(
                                area.parentId, area.name, area.id
                            )
                        )
                    }
                    if (c.isEmpty()) {
                        areaPicker.setOptions(cityList)
                        areaPicker.show()
                    } else areaPicker.setData(cityList)
                }
            }
        }
    }

    private fun setupPickers() {
        areaPicker.setOnSelectedListener {
            loadCities(it.id.toString())
        }
        areaPicker.setOnAllSelectedListener {
            // Only the fourth level falls back to an empty string, so a three-level choice renders
            // as "A B C " with a trailing space.
            areaText?.setText("${it[0]?.name} ${it[1]?.name} ${it[2]?.name} ${it[3]?.name ?: ""}")
            selectedCities = it
            Logger2.log("OnCompletedListener $it")
        }
    }

    /**
     * Submit targets editAddr when an address was passed in and saveAddr otherwise. On success,
     * both paths end in returnToMain.
     */
    private val controller = object : CommonController<ShoppingAddr>() {
        override fun buildModels(addr: ShoppingAddr?) {
            ShoppingAddrSMView(addr, { saddr ->
                launchNoRepeatFragment {
                    // Edits the given address, otherwise saves a new one
                    if (addr != null) userViewModel.editAddr(
                        addr.copy(name = saddr.name,
                            phone = saddr.phone,
                            address = saddr.address,
                            province = saddr.province,
                            city = saddr.city,
                            county = saddr.county,
                            defaultStatus = saddr.defaultStatus,
                            town = saddr.town,
                            provinceId = (selectedCities?.get(0)?.id ?: addr.provinceId).toString(),
                            cityId = (selectedCities?.get(1)?.id ?: addr.cityId).toString(),
                            countyId = (selectedCities?.get(2)?.id ?: addr.countyId).toString(),
                            townId = if (selectedCities != null) selectedCities?.get(3)?.id?.toString() ?: "0"
                            else addr.townId.toString())
                    ).collect {
                        // Each picker level left unchosen keeps the id stored on the edited
                        // address, except the town, which is sent as "0" after a new area choice.
                        handleApiResult(requireActivity(), it) { s ->
                            Logger2.log("$TAG modify - $s")
                            returnToMain()
                        }
                    }
                    else userViewModel.saveAddr(
                        saddr.copy(
                            provinceId = selectedCities?.get(0)?.id?.toString() ?: "0",
                            cityId = selectedCities?.get(1)?.id?.toString() ?: "0",
                            countyId = selectedCities?.get(2)?.id?.toString() ?: "0",
                            townId = selectedCities?.get(3)?.id?.toString() ?: "0",
                            defaultStatus = saddr.defaultStatus
                        )
                    ).collect {
                        // In create mode, any level the picker never supplied is sent as "0".
                        handleApiResult(requireActivity(), it) { s ->
                            Logger2.log("$TAG save - $s")
                            returnToMain()
                        }
                    }
                }
            }) { v ->
                KeyboardUtils.showKeyboard(requireActivity(), v)
                // Kept so the all-selected listener in setupPickers knows which field to fill.
                areaText = v
                // Areas are fetched only until a full selection exists. After that, the picker
                // reopens with the levels it already holds.
                if (selectedCities == null) loadCities()
                else areaPicker.show()
            }.id("shopping_and_sm_view").addTo(this)
        }
    }

    private fun returnToMain() {
        // The main fragment is found by its class simple name as tag. If nothing has that tag, the
        // list is not reloaded, but navigation back still happens.
        val fragment = parentFragmentManager.findFragmentByTag(
            ShoppingAddrMainFragment::class.java.simpleName
        ) as ShoppingAddrMainFragment?
        fragment?.loadAddrs()
        // Closes the keyboard that the area tap opened before the fragment is left.
        KeyboardUtils.hideKeyboard(requireActivity())
        goBack(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.log("$TAG $shoppingAddr")
        // Null data renders the empty create form.
        controller.setData(shoppingAddr)
        // The first use of areaPicker here instantiates the dialog, which needs the fragment to be
        // attached.
        setupPickers()
    }

    /**
     * The same instance receives its data in onViewCreated.
     */
    override fun createController(): CommonController<ShoppingAddr> {
        return controller
    }

    companion object FragmentFactory {
        private const val ARG_PARAM_DATA = "data_serializable"
        /**
         * Pass a ShoppingAddr to edit it, or null to create. onCreate reads the value back as
         * ShoppingAddr.
         */
        fun newInstance(
            data: Serializable?,
        ): Fragment {
            return ShoppingAddrSAndMFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM_DATA, data)
                }
            }
        }
    }
}
