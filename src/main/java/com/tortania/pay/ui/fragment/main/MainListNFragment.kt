/*
 * Shows a paged list of nearby fuel stations in an Epoxy list, driven by the device's location.
 * When the view is created, the fragment installs a location callback, resets paging and checks
 * the location providers. Each successful fix stores coordinates and a city code in
 * UserLocationState and, while nothing is loaded yet, fetches the first page. Pages from
 * OilViewModel are appended to gasList, and the controller rebuilds every row from that list after
 * each page and each user change. Rows differ by station source: source 1 opens an in-app detail
 * screen, and source 2 opens a web page built from a fetched auth code or a join page.
 */
package com.tortania.pay.ui.fragment.main

import android.Manifest
import android.annotation.SuppressLint
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.amap.api.location.AMapLocation
import com.airbnb.epoxy.EpoxyRecyclerView
import com.tortania.pay.BuildConfig
import com.tortania.pay.R
import com.tortania.pay.db.Gasolene
import com.tortania.pay.db.MainGas
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.helper.CommonController
import com.tortania.pay.tools.AMapLocationHelper
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.ui.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.common.AppConfig
import app.common.DialogHelper
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common2.util.log.Logger2
import app.home.view.MainListItem1ViewModel
import app.home.view.MainListItem2Model
import app.home.view.MainListItemEmptyModel
import app.input.ToastUtil
import app.listener.activity.UserLocationState
import app.ui.model.LoadingRowModel
import app.ui.model.LoadingView

/**
 * Hilt supplies the generated Hilt_MainListNFragment base class that this fragment extends.
 */
@AndroidEntryPoint
class MainListNFragment : Hilt_MainListNFragment() {


    companion object {
        fun newInstance(): Fragment {
            return MainListNFragment()
        }
    }


    /**
     * Both view models are scoped to the host activity, so their state is shared with anything
     * else in that activity.
     */
    private val oilViewModel by activityViewModels<OilViewModel>()
    private val userViewModel by activityViewModels<UserViewModel>()


    /**
     * Stays null until onViewCreated assigns it, and onResume relies on that to choose what to
     * run.
     */
    private var locationHelper: AMapLocationHelper? = null
    /**
     * One-based page counter. The loading row increments it before each further request, and
     * onViewCreated resets it to 1.
     */
    private var pageNo = 1
    private var pageSize = 20


    private lateinit var recyclerView: EpoxyRecyclerView


    /**
     * Accumulates stations across pages and is only cleared in onViewCreated, so the controller is
     * always handed this same list instance.
     */
    private val gasList = arrayListOf<MainGas>()


    /**
     * Requested together when the user taps the open-location action in the empty row.
     */
    val locationPermissions =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)


    // 加载的数据列表
    private val controller = object : CommonController<List<MainGas>>() {
        // An empty list yields a single empty-state row. Otherwise there is one row per station,
        // followed by a trailing loading row.
        override fun buildModels(data: List<MainGas>) {

            if (data.isEmpty()) {

                add(MainListItemEmptyModel().apply {
                    id("main_list_item_empty")
                    // After the permissions are granted, the provider check runs, and a toast is
                    // shown when neither GPS nor network location is on.
                    setOpenLocation { _ ->
                        requestPermission(
                            locationPermissions,
                            "位置"
                        ) {
                            checkGpsAndRun(onSuccess = {
                                locationHelper?.listener = null
                            }, onFailure = {
                                ToastUtil.showLong("请开启定位服务!")
                            })
                        }
                    }
                })
            } else {

                // Stations whose gasSource is neither 1 nor 2 add no row, but the index still
                // advances, so IDs stay tied to list position.
                data.forEachIndexed { index, mainGas ->
                    when (mainGas.gasSource) {
                        1 -> {
                            add(MainListItem1ViewModel().apply {
                                // IDs come from the list position. For example, the third station,
                                // if its source is 1, gets "main_list_item_1_2".
                                id("main_list_item_1_$index")
                                setMainGas(mainGas)
                                setBackRes(R.drawable.bg_item)
                                setNavClickListener { _ ->
                                    DialogHelper.showNavigationDialog(
                                        requireActivity(),
                                        mainGas.posx,
                                        mainGas.posy
                                    )
                                }
                                // Copies the station's fields into a Gasolene for the detail
                                // screen, passing shubiFlag as its string form.
                                setItemClickListener { _ ->
                                    openGasDetail(
                                        Gasolene(
                                            mainGas.gasStationCode,
                                            mainGas.posx,
                                            mainGas.posy,
                                            mainGas.address,
                                            mainGas.distance,
                                            mainGas.stationName,
                                            mainGas.stationPhone,
                                            mainGas.status, "${mainGas.shubiFlag}"
                                        )
                                    )
                                }
                            })
                        }

                        2 -> {
                            add(MainListItem2Model().apply {
                                id("main_list_item_2_$index")
                                setMainGas(mainGas)
                                setBackRes(R.drawable.bg_item)
                                // The user is read when the models are built. The userLiveData
                                // observer calls setData again, so these rows pick up a changed
                                // user.
                                setUser(userViewModel.userLiveData.value)
                                setNavClickListener { _ ->
                                    DialogHelper.showMapChooserDialog(
                                        requireActivity(),
                                        mainGas.posx,
                                        mainGas.posy
                                    )
                                }
                                setItemClickListener { _ ->
                                    val equityCode =
                                        userViewModel.userLiveData.value?.equityCode ?: ""
                                    // With an equity code, an auth code is fetched before the
                                    // station page is opened. Without one, the user is sent to the
                                    // membership join page.
                                    if (equityCode.isNotEmpty()) {
                                        launchNoRepeatFragment {
                                            oilViewModel.secretCode().collect {
                                                requireActivity().handleResult(it) {
                                                    Logger2.L(it.toString())
                                                    // Only the "release" build type uses the production
                                                    // host; every other build type uses the test host.
                                                    val baseUrl = if (BuildConfig.BUILD_TYPE == "release") {
                                                        "https://open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&authCode="
                                                    } else {
                                                        "https://test-open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&authCode="
                                                    }
                                                    // If the result or its "authCode" entry is null,
                                                    // string interpolation inserts the text "null" here.
                                                    val url =
                                                        "${baseUrl}${
                                                            it?.get("authCode")
                                                        }&gasId=${mainGas.gasStationCode}&gunNo=${mainGas.gunNo}"
                                                    WebActivity.start(
                                                        requireContext(),
                                                        url,
                                                        title = mainGas.stationName
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        WebActivity.start(
                                            requireContext(),
                                            "${AppConfig.h5BaseUrl}wxmini/#/pages/member/join",
                                            title = "开通权益"
                                        )
                                    }
                                }
                            })
                        }
                    }
                }



                // Works as "load more". A click shows progress, advances pageNo, then fetches the
                // next page with this row passed in, so an empty page can hide the progress.
                add(LoadingRowModel().apply {
                    this.setTitle("loading_view")
                    this.setClickListener { _, parentView, _ ->
                        parentView.visibility = View.VISIBLE
                        parentView.showProgress()
                        pageNo += 1
                        loadGasPage(parentView)
                    }
                })
            }
        }
    }


    /**
     * Inside checkUser's block, a null or empty cnpcUserId leads to the grant page. Otherwise the
     * detail screen opens with the Gasolene passed as serializable data.
     */
    private fun openGasDetail(b: Gasolene) {
        checkUser {
            if (cnpcUserId.isNullOrEmpty()) {
                WebActivity.start(requireActivity(), AppConfig.grantUrl, title = "中油好客")
            } else {
                NavActivity.launch(requireContext(), "nav_gas_detail", dataSerializable = b)
            }
        }
    }


    /**
     * onFailure runs only when both the GPS and network providers are disabled; either one being
     * enabled counts as success.
     */
    private fun checkGpsAndRun(onSuccess: () -> Unit, onFailure: () -> Unit) {
        val locationManager = ContextCompat.getSystemService(requireContext(), LocationManager::class.java)!!
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gpsEnabled && !networkEnabled) {
            onFailure()
        } else {
            onSuccess()
        }
    }


    /**
     * When no provider is enabled, the current list is rendered, so with nothing loaded the empty
     * row and its location prompt appear.
     */
    private fun startLocationOps() {
        launchNoRepeatFragment {
            checkGpsAndRun(onSuccess = {
                locationHelper?.listener = null
            }, onFailure = {
                controller.setData(gasList)
            })
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.activity_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // startLocationOps runs only when locationHelper is null or startLocation() yields null.
        locationHelper?.startLocation() ?: startLocationOps()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new callback is created each time the view is created, replacing any earlier helper.
        locationHelper = object : AMapLocationHelper(requireActivity()) {
            override fun onLocationChanged(aMapLocation: AMapLocation) {
                Logger2.L("$TAG - onLocationChanged  - $aMapLocation")
                // In the AMap SDK, an errorCode of 0 marks a successful fix.
                if (aMapLocation.errorCode == 0) {

                    // 记录用户当前的经纬度
                    UserLocationState.longitude = aMapLocation.longitude
                    UserLocationState.latitude = aMapLocation.latitude
                    // 记录用户所在的城市
                    UserLocationState.city = aMapLocation.city
                    // 记录用户所在的城市 code，直辖市使用固定的城市编码
                    UserLocationState.cityCode = when (aMapLocation.city) {
                        "上海市" -> "310100"
                        "北京市" -> "110100"
                        "天津市" -> "120100"
                        "重庆市" -> "500100"
                        else -> aMapLocation.adCode
                    }

                    // 访问网络查询油站列表
                    if (gasList.isEmpty()) loadGasPage(null)
                } else {
                    // A failed fix re-renders the current list, which shows the empty row if
                    // nothing has loaded.
                    controller.setData(gasList)
                }
            }
        }

        view.setBackgroundColor(resources.getColor(R.color.color_bg_n))


        view.findViewById<ImageView>(R.id.more).visibility = View.VISIBLE

        recyclerView = view.findViewById<EpoxyRecyclerView>(R.id.recycler_view)

        recyclerView.setController(controller)


        // Clearing the list and resetting the page before locating means a recreated view starts
        // from page one, and the first fix can trigger a load.
        gasList.clear()
        pageNo = 1
        // 开始定位
        startLocationOps()

        // Stores the new user in the user field, then rebuilds the rows so source 2 items and
        // checks see it.
        userViewModel.userLiveData.observe(viewLifecycleOwner) {
            Logger2.L("$TAG - $user")
            user = it
            controller.setData(gasList)
        }
    }


    /**
     * The body sends longitude as posx and latitude as posy, the current page and size as strings,
     * and a fixed distance of "50".
     */
    private fun loadGasPage(loading: LoadingView?) {
        launchNoRepeatFragment {
            val request = RequestGasolene(
                body = mapOf(
                    "posx" to UserLocationState.longitude.toString(),
                    "posy" to UserLocationState.latitude.toString(),
                    "pageNo" to pageNo.toString(),
                    "pageSize" to pageSize.toString(),
                    "distance" to "50",
                )
            )
            oilViewModel.allStationList(request).collect {
                requireActivity().handleResult(it) {
                    // An empty page only hides the loading row's progress and leaves the list
                    // unchanged. A null station list fails this check, so an empty list is
                    // appended and the rows are rebuilt without change.
                    if (it?.gasStationList?.isEmpty() == true) {
                        loading?.hideProgress()
                    } else {
                        gasList.addAll(it?.gasStationList ?: emptyList())
                        controller.setData(gasList)
                    }
                }
            }
        }
    }


}
