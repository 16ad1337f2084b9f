/*
 * Shows a map centred on the user, a line with the current address and a list of nearby gas
 * stations. Location fixes from the AMapLocationHelper and places picked on the search screen both
 * go through updateAddress. updateAddress sets the address text and asks OilViewModel for stations
 * around that point. The returned list goes to the Epoxy controller, which builds one OilItemView
 * per station using the coordinates of the last location fix, or the defaults before any fix. The
 * fragment forwards its lifecycle callbacks to the MapView, and poiMarks holds the marker of the
 * current search pick.
 */
package com.tortania.pay.ui.fragment.oil

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle
import com.amap.api.services.core.PoiItem
import com.tortania.pay.R
import com.tortania.pay.db.Gasolene
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.helper.CommonController
import com.tortania.pay.tools.AMapLocationHelper
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.widget.TitleView
import app.common.DialogHelper
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.gas.ui.OilItemView
import app.util.CoordinateTransform
import app.common2.setDebounceClickListener
import app.common2.util.log.logi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import app.ui.StatusBarUtil
@AndroidEntryPoint
class GasMainFragment : Hilt_GasMainFragment() {

    private val viewModel: OilViewModel by viewModels()

    /**
     * Outline colour of the accuracy circle around the user's position: alpha 180 of 255 makes it
     * about 70% opaque.
     */
    private val strokeColor = Color.argb(180, 3, 145, 255)

    /**
     * Fill of the same circle: alpha 10 of 255 leaves it nearly transparent.
     */
    private val radiusFillColor = Color.argb(10, 0, 0, 180)

    private lateinit var recyclerView: EpoxyRecyclerView
    private lateinit var currentAddressView: TextView

    /**
     * Markers placed for search picks; the launcher callback keeps at most one marker in it.
     */
    private val poiMarks: ArrayList<Marker> = arrayListOf()

    /**
     * Nullable because it is only looked up in initViews; every lifecycle forward uses ?. so a
     * call made before the view exists does nothing.
     */
    private var mapView: MapView? = null
    private var locationHelper: AMapLocationHelper? = null

    /**
     * Starting point for list items until the first successful fix overwrites it; search picks
     * change the address and the list but not these two fields.
     */
    private var currentLatitude: Double = 39.989646

    private var currentLongitude: Double = 116.480864

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. On RESULT_OK with a PoiItem under "result_obj", it updates the
     * address and list, centres the map at zoom 18 and marks the place. A cancel or a missing item
     * changes nothing.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        logi("GasMainFragment: StartActivityForResult:${result.data}")
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val poi: PoiItem? = data?.getParcelableExtra("result_obj")
            logi("poi:$poi")
            if (null != poi) {
                val longitude = poi.latLonPoint.longitude
                val latitude = poi.latLonPoint.latitude
                val address = poi.title
                updateAddress(longitude, latitude, address)
                mapView?.let {
                    it.map?.let { map ->
                        map.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                com.amap.api.maps2d.model.LatLng(
                                    poi.latLonPoint.latitude,
                                    poi.latLonPoint.longitude
                                ), 18f
                            )
                        )
                        // Removes earlier markers from the map and empties the list, so it holds
                        // just the marker for the latest pick.
                        poiMarks.forEach { it.remove() }
                        poiMarks.clear()
                        val marker = map.addMarker(
                            MarkerOptions().position(
                                (com.amap.api.maps2d.model.LatLng(
                                    poi.latLonPoint.latitude,
                                    poi.latLonPoint.longitude
                                ))
                            ).title(poi.title).snippet(poi.snippet)
                        )
                        // Stores the PoiItem on the marker, so code that reads the marker can get
                        // the place back.
                        marker.`object` = poi
                        poiMarks.add(marker)
                    }
                }
            }
        }
    }

    /**
     * Builds one OilItemView per station, with the id gas_main_item_ plus its index, so ids follow
     * list position; the third station gets gas_main_item_2. The first click handler opens the
     * navigation dialog for the station's posx and posy, and the second opens its detail screen. A
     * null list builds no rows.
     */
    private val controller = object : CommonController<List<Gasolene>>() {
        override fun buildModels(data: List<Gasolene>?) {
            data?.forEachIndexed { index, item ->
                OilItemView(
                    LatLng(
                        currentLatitude,
                        currentLongitude
                    ), item, { view ->
                        DialogHelper.showNavigationDialog(
                            requireActivity(),
                            item.posx,
                            item.posy
                        )
                    }, { view ->
                        NavActivity.launch(
                            requireContext(),
                            "nav_gas_detail",
                            dataSerializable = item
                        )
                    }
                ).id("gas_main_item_$index")
                    .addTo(this)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_oil_main, container, false)
    }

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
        // Re-applies the light status bar each time the screen returns to the foreground.
        checkActivity()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before setupMap runs, so the map receives a non-null location source.
        locationHelper = object : AMapLocationHelper(requireActivity()) {
            override fun onLocationChanged(location: AMapLocation) {
                logi("GasMainFragment:onLocationChanged ${locationHelper?.listener} - $location")
                // Only a fix with error code 0 is used; any other fix leaves the position, map and
                // list as they were.
                if (location.errorCode == 0) {
                    currentLatitude = location.latitude
                    currentLongitude = location.longitude
                    mapView?.let { map ->
                        map.map?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                com.amap.api.maps2d.model.LatLng(
                                    location.latitude,
                                    location.longitude
                                ), 18f
                            )
                        )
                    }
                    // Passes the fix on to the helper's listener after the camera has moved.
                    locationHelper?.listener?.onLocationChanged(location)
                    // Each good fix updates the address text and starts a new station request.
                    updateAddress(location.longitude, location.latitude, location.address)
                }

            }
        }
        // initViews must run first, because it assigns the mapView that setupMap and onCreate use.
        initViews(view)
        setupMap()
        // MapView.onCreate receives the saved state, so the map can restore what
        // onSaveInstanceState stored.
        mapView?.onCreate(savedInstanceState)
    }

    private fun checkActivity() {
        activity?.let {
            StatusBarUtil.setLightMode(it)
        }

    }

    private fun onTitleClick(view: View) {
        // The title bar needs no click action on this screen.
    }

    private fun setupLocationStyle(aMap: AMap) {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point))
        myLocationStyle.strokeColor(strokeColor)
        myLocationStyle.strokeWidth(5f)
        myLocationStyle.radiusFillColor(radiusFillColor)
        aMap.setMyLocationStyle(myLocationStyle)
    }

    /**
     * Shared by location fixes and search picks. It writes the text and then fetches, so
     * currentAddressView must already be bound by initViews.
     */
    private fun updateAddress(longitude: Double, latitude: Double, address: String) {
        currentAddressView.text = address
        fetchGasStations(longitude, latitude)
    }

    /**
     * 获取加油站
     */
    private fun fetchGasStations(longitude: Double, latitude: Double) {
        launchNoRepeatFragment {
            // The point goes through CoordinateTransform.applyOffset before the request. Element 0
            // is sent as posx and element 1 as posy, both as strings, with distance fixed at "30".
            val corrected = CoordinateTransform.applyOffset(longitude, latitude)
            logi("GasMainFragment-gasStationList")
            viewModel.gasStationList(
                RequestGasolene(
                    body = mapOf(
                        "posx" to corrected[0].toString(),
                        "posy" to corrected[1].toString(),
                        "distance" to "30"
                    )
                )
            ).collect { data ->
                requireActivity().handleResult(data) {
                    // Replaces the list with the response; it?.data may be null, which leaves no
                    // rows.
                    controller.setData(it?.data)
                }
            }
        }
    }

    private fun setupMap() {
        mapView?.let {
            // If the MapView has no map object, the whole setup is skipped.
            val aMap = it.map ?: return@let
            setupLocationStyle(aMap)
            aMap.setLocationSource(locationHelper)
            // Turning on my-location makes the map use locationHelper as its location source.
            aMap.setMyLocationEnabled(true)
            aMap.moveCamera(CameraUpdateFactory.zoomTo(18f))
        }
    }

    private fun initViews(view: View) {
        val titleView = view.findViewById<TitleView>(R.id.title_view)
        titleView.bindHelper(
            TitleView.TitleHelper(
                l_text = "加油",
                show_left_img = 8,
                r_tv_color = -1,
                left_click = View.OnClickListener { onTitleClick(it) }
            )
        )

        currentAddressView = view.findViewById(R.id.gas_main_current_address)
        val relocationView: TextView = view.findViewById(R.id.gas_main_relocation)
        // Asks the helper for a new fix; the result comes back through onLocationChanged.
        relocationView.setDebounceClickListener {
            locationHelper?.startLocation()
        }
        mapView = view.findViewById(R.id.map_view)
        recyclerView = view.findViewById(R.id.gas_main_recycler)
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.setController(controller)
        // Nested scrolling is turned off, so the list does not handle nested scroll events itself.
        recyclerView.isNestedScrollingEnabled = false
        val searchView: TextView = view.findViewById(R.id.gas_search_view)
        // Opens the search screen through launcher, so the place chosen there returns to the
        // launcher callback.
        searchView.setDebounceClickListener {
            val intent = Intent(requireContext(), NavActivity::class.java)
            intent.putExtra("nav", "nav_gas_search")
            launcher.launch(intent)
        }
    }


}
