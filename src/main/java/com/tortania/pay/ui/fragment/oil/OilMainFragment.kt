/*
 * Shows nearby fuel stations as a map with a list below it. A device location fix, a place picked
 * in the search screen, or an AddressResult.Success from errorFlow each reaches showAddress.
 * showAddress sets the address text and calls network, which asks OilViewModel for stations within
 * distance "30" of that point and passes the list to controller, which builds one OilItemView per
 * station. The map needs bindViews first, then initMap, then its own onCreate, and the fragment's
 * other lifecycle calls are forwarded to it.
 */
package com.tortania.pay.ui.fragment.oil

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyRecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.PoiItem
import com.tortania.pay.R
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.db.Gasolene
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.helper.CommonController
import com.tortania.pay.tools.AMapLocationHelper
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.widget.TitleView
import app.common.AddressResult
import app.common.errorFlow
import app.common.handleApiResult
import app.common.launchNoRepeatFragment
import app.common.repeatFragment
import app.common.showNavigationDialog
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
import app.gas.ui.OilItemView
import app.util.CoordinateTransform

class OilMainFragment : Hilt_OilMainFragment() {
     lateinit var titleLayout: TitleView
     lateinit var searchView: TextView
     lateinit var currentAddressView: TextView
     lateinit var recyclerView: EpoxyRecyclerView
     var mapView: MapView? = null
     private var locationHelper: AMapLocationHelper? = null
    /**
     * latitude and longitude hold these start values until the first location fix replaces them,
     * and are the reference point given to every OilItemView; a searched place does not change
     * them.
     */
    var latitude: Double = 39.9896460000
    var longitude : Double = 116.4808640000


    private val viewModel by viewModels<OilViewModel>()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the created state.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val poi: PoiItem? = result.data?.getParcelableExtra("result_obj")
            // A cancelled search, or a result without a PoiItem, leaves the shown address and list
            // unchanged.
            if (null != poi) {
                showAddress(poi.latLonPoint.longitude, poi.latLonPoint.latitude, poi.title)
            }
        }
    }


    val controller = object : CommonController<List<Gasolene>?>() {
        override fun buildModels(data: List<Gasolene>?) {
            // Ids come from list position, so Epoxy matches rows by index rather than by station;
            // a null list builds no rows.
            data?.forEachIndexed { index, it ->
                OilItemView(
                    LatLng(
                        latitude, longitude
                    ),
                    it,
                    { _ ->
                        requireActivity().showNavigationDialog(it.posx, it.posy)
                    },
                    { _ ->
                        addFragment(R.id.fragment_container, OilDetailFragment.newInstance(it))
                    }
                ).id("refueling_item$index").addTo(this)
            }
        }
    }

     fun bindViews(rootView: View) {
        titleLayout = rootView.findViewById(R.id.layout_title)
        searchView = rootView.findViewById(R.id.oil_search_view)
        currentAddressView = rootView.findViewById(R.id.oil_current_address)
        recyclerView = rootView.findViewById(R.id.recyclerview)

        mapView = rootView.findViewById(R.id.map_view)

        titleLayout.bindHelper(
            TitleView.TitleHelper(
                l_text = "不下车加油",
                r_text = "重新定位",
                left_click = {
                    goBack()
                },
                right_click = {
                    locationHelper?.startLocation()
                },
            )
        )


        searchView.setDebounceClickListener {
            // The search screen runs in its own NavActivity and returns the picked place in the
            // "result_obj" extra, read by searchLauncher.
            val intent = Intent(requireContext(), NavActivity::class.java)
            intent.putExtra("nav", "nav_gas_search")
            searchLauncher.launch(intent)
        }

        // Rows appear only after network calls controller.setData.
        recyclerView.setController(controller)
    }

     fun network(longitude: Double, latitude: Double) {
        launchNoRepeatFragment {
            // The first value from applyOffset is sent as posx and the second as posy, both as
            // decimal strings.
            val offset = CoordinateTransform.applyOffset(longitude, latitude)
            viewModel.gasStationList(
                RequestGasolene(
                    params = mapOf(
                        "posx" to offset.get(0).toString(),
                        "posy" to offset.get(1).toString(),
                        "distance" to "30"
                    )
                )
            ).collect {
                // On success the whole list is replaced with data?.data, and a null list empties
                // it.
                handleApiResult(
                    requireActivity(),
                    it,
                    success = { data ->
                        controller.setData(data?.data)
                    }
                )
            }
        }
    }

     private fun showAddress(longitude: Double, latitude: Double, address: String) {
        currentAddressView.text = address
        network(longitude, latitude)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = layoutInflater.inflate(R.layout.fragment_oil_list, container, false)

    /**
     * MapView does not observe lifecycles itself, so each of these callbacks passes the event on
     * to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before initMap runs, because initMap hands this helper to the map as
        // its location source.
        locationHelper = object : AMapLocationHelper(requireActivity()) {
            override fun onLocationChanged(location: AMapLocation) {
                Logger2.log("onLocationChanged ${locationHelper?.listener} - $location")
                latitude = location.latitude
                longitude = location.longitude

                mapView?.map?.moveCamera(
                    CameraUpdateFactory.changeLatLngZoom(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ), /*缩放级别*/18f
                    )
                )
                // Passes the fix on to the listener the map registered through the location
                // source, which moves the my-location dot.
                locationHelper?.listener?.onLocationChanged(location)


                // Each fix replaces the address line and starts a new station request for the new
                // point.
                showAddress(location.longitude, location.latitude, location.address)


            }
        }


        // Assigns mapView, so it must run before initMap and mapView.onCreate.
        bindViews(view)

        initMap()

        // Receives the saved state so the map can restore it.
        mapView?.onCreate(savedInstanceState)


        repeatFragment {
            errorFlow.collect {
                if (it is AddressResult.Success) {
                    // 格式：经度,纬度,地址
                    val values = it.value.split(",")
                    Logger2.log("result:" + values.size + " " + values)
                    // For example "116.4,39.9,Home" splits into three parts and calls
                    // showAddress(116.4, 39.9, "Home"); an address that itself contains a comma
                    // yields more than three parts and is ignored.
                    if (values.size == 3) {
                        showAddress(values.get(0).toDouble(), values.get(1).toDouble(), values.get(2))
                    }

                }
            }
        }


    }

     fun initMap() {
        mapView?.map?.apply {
            // 连续定位 蓝色圆点效果
            val myLocationStyle = MyLocationStyle()
            // The my-location style asks for a location update every 2000 milliseconds.
            myLocationStyle.interval(2000)
            setMyLocationStyle(myLocationStyle)

            setLocationSource(locationHelper)
            // Enabling my-location makes the map activate the location source, which starts the
            // helper's updates.
            isMyLocationEnabled = true

            moveCamera(CameraUpdateFactory.zoomTo(18f))
        }
    }
}
