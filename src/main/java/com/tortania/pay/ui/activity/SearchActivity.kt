/*
 * Searches for nearby fuel stations by keyword and shows them in a list built by an Epoxy
 * controller. Typed text goes into a StateFlow that is debounced and stripped of blank values;
 * each surviving query is sent, together with the coordinates stored in UserLocationState, to
 * OilViewModel, and the results fill gasList, which is handed to the controller. A location helper
 * is created in onCreate and started when location services and permission allow, and it writes
 * each successful fix into UserLocationState. The locating flag decides which empty-state row
 * appears, and the rows open a detail screen, a navigation dialog or a web page depending on the
 * station's source type and the logged-in user.
 */
package com.tortania.pay.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.tortania.pay.BuildConfig
import com.tortania.pay.R
import com.tortania.pay.databinding.LayoutMainSearchBinding
import com.tortania.pay.db.Gasolene
import com.tortania.pay.db.MainGas
import com.tortania.pay.db.RequestGasolene
import com.tortania.pay.db.UserBean
import com.tortania.pay.helper.CommonController
import com.tortania.pay.tools.AMapLocationHelper
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.ui.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.common.AppConfig
import app.common.DialogHelper
import app.common.handleApiResult
import app.common.hasPermission
import app.common.launchNoRepeatActivity as launchNoRepeat
import app.common2.binding.BindingDelegate
import app.common2.binding.findRootView
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
import app.home.view.MainItemEmpty3ViewModel
import app.home.view.MainListItem1ViewModel
import app.home.view.MainListItem2Model
import app.home.view.MainListItemEmptyModel
import app.input.ToastUtil
import app.listener.activity.UserLocationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class SearchActivity:Hilt_SearchActivity() {
    private val oilModel:OilViewModel by viewModels()
    private val userModel: UserViewModel by viewModels()
    private val binding:LayoutMainSearchBinding by BindingDelegate { activity: ComponentActivity ->
        LayoutMainSearchBinding.bind(findRootView(activity))
    }

    /**
     * This array and permissions hold the same two location permissions, and only permissions is
     * read below.
     */
    private val requiredPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * This one list is shared by the fetch code, which clears and refills it, and by every
     * controller.setData call, so a rebuild always shows the latest results.
     */
    private var gasList = ArrayList<MainGas>()
    val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * The initial empty string is dropped by the blank filter, so no search runs at start-up. A
     * StateFlow also skips a value equal to its current one, so typing the same text again does
     * not fetch again.
     */
    private val queryFlow = MutableStateFlow("")
    private var locationHelper: AMapLocationHelper? = null

    /** 是否已发起定位 */
    private var locating = false

    companion object {
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /** 检查定位开关，enabled/disabled 两种结果回调 */
    private fun checkLocationEnabled(
        onEnabled: () -> Unit,
        onDenied: () -> Unit = { ToastUtil.instance.showLong("请开启定位服务") }
    ) {
        // The check passes when either the GPS or the network provider is on. It does not check
        // permissions, which callers handle on their own.
        val lm = ContextCompat.getSystemService(this, LocationManager::class.java)!!
        val gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val net = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (gps || net) onEnabled() else onDenied()
    }

    /** 登录用户不存在时提示，存在时执行 block */
    fun withLoggedInUser(block: (UserBean) -> Unit) {
        // The user is read once into a local, so block gets a non-null value even if the user
        // property changes while it runs.
        val u = user ?: run { ToastUtil.instance.showLong("需要登录,请登录后在试"); return }
        block(u)
    }

    /** 打开加油站详情：有 cnpcUserId 跳详情，否则跳授权页 */
    private fun openGasDetail(b: Gasolene) {
        // With no user, only the login toast is shown. A user with a null or empty cnpcUserId goes
        // to the grant page. Any other user opens the detail route with b passed as serializable
        // data.
        withLoggedInUser { u ->
            if (u.cnpcUserId.isNullOrEmpty()) {
                WebActivity.start(this, AppConfig.grantUrl, title = "中油好客")
            } else {
                NavActivity.launch(this, "nav_gas_detail", dataSerializable = b)
            }
        }
    }

    /** 配置搜索输入框 */
    private fun setupSearchView() {
        binding.searchView.apply {
            // Setting this to false keeps the field from taking focus by itself when the screen
            // opens.
            isFocusable = false
            isSubmitButtonEnabled = true
            // This clears the default backgrounds of the input plate and the submit area so the
            // layout's own styling shows through.
            findViewById<View>(androidx.appcompat.R.id.search_plate).background = null
            findViewById<View>(androidx.appcompat.R.id.submit_area).background = null
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Logger2.log("onQueryTextSubmit:$query")
                // Submitting does not feed queryFlow. A search runs from text changes through the
                // debounce, or from the right-hand button.
                return false
            }
            override fun onQueryTextChange(newText: String): Boolean {
                Logger2.log("onQueryTextChange:$newText")
                queryFlow.value = newText
                return false
            }
        })
    }

    /** 按关键字拉取附近加油站 */
    private fun fetchNearbyGas(c: String) {
        // A longitude of exactly 0.0 or a latitude equal to Double.MIN_VALUE stops the request
        // with a toast. Any other stored pair is sent as posx/posy.
        if (UserLocationState.longitude == 0.0 || UserLocationState.latitude == Double.MIN_VALUE) {
            ToastUtil.instance.showToast(this, "请授权位置权限,并打开定位服务")
            return
        }
        launchNoRepeat {
            // The list is cleared before the request, so each search replaces the earlier results.
            // The request always asks for page 1 with a page size of 20.
            gasList.clear()
            val params = RequestGasolene(body = mapOf(
                "posx" to "${UserLocationState.longitude}",
                "posy" to "${UserLocationState.latitude}",
                "pageNo" to "1", "pageSize" to "20", "distance" to "50", "keyWords" to c
            ))
            oilModel.allStationList(params).collect { result ->
                handleApiResult(result) {
                    // A null response or a null station list adds nothing. An empty search still
                    // rebuilds the list, which then shows an empty-state row.
                    gasList.addAll(it?.gasStationList ?: emptyList())
                    controller.setData(gasList)
                }
            }
        }
    }

    /** 搜索词 500ms 防抖并过滤空白后，定位服务可用时按关键字拉取 */
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    private fun collectSearchResults() {
        // For example, typing "a", "ab" and "abc" less than 500 ms apart emits only "abc".
        // Clearing the field to "" or to spaces emits nothing.
        launchNoRepeat {
            queryFlow
                .debounce(500)
                .filter { it.isNotBlank() }
                .collect {
                    Logger2.log("接收到的数据----------------->>> $it")
                    // Only onEnabled is given, so if location services are off, the default toast
                    // appears and no fetch is made.
                    checkLocationEnabled({ fetchNearbyGas(it) })
                }
        }
    }

    /** 启动时检查定位服务与位置权限：都满足则开始定位，否则刷新列表 */
    private fun startLocationFlow() {
        launchNoRepeat {
            checkLocationEnabled(onEnabled = {
                if (hasPermission(this@SearchActivity, permissions[0])) {
                    // This is set before starting, so a rebuild during the wait shows
                    // MainItemEmpty3ViewModel instead of the open-location row.
                    locating = true
                    locationHelper?.startLocation()
                } else {
                    controller.setData(gasList)
                }
            }, onDenied = { controller.setData(gasList) })
        }
    }

    private val controller = object : CommonController<List<MainGas>>() {
        override fun buildModels(data: List<MainGas>) {
            if (data.isEmpty()) {
                // An empty list shows one of two rows: a plain row while a location request is
                // under way, or a row whose action asks for permission and then starts location.
                if(locating){
                    val empty1 = MainItemEmpty3ViewModel()
                    empty1.id("main_item_empty")
                    add(empty1)
                }else{
                    val emptyViewModel = MainListItemEmptyModel()
                    emptyViewModel.id("main_list_item_empty")
                    emptyViewModel.setOpenLocation {
                        requestPermission(permissions,"位置") {
                            // After permission is granted, locating is set to true even if
                            // location services turn out to be off. In that case only the default
                            // toast appears.
                            locating = true
                            checkLocationEnabled(onEnabled = { locationHelper?.startLocation() })
                        }
                    }
                    add(emptyViewModel)
                }
            }else{
                // A gasSource value other than 1 or 2 produces no row at all.
                data.forEachIndexed { i, e ->
                    if(e.gasSource==1){
                        val model = MainListItem1ViewModel()
                        // The index keeps ids distinct even if two entries carry the same data, and the
                        // station code gives another station's row a new id, so Epoxy binds it anew.
                        model.id("main_list_item_1_${i}_${e.gasStationCode}")
                        model.setMainGas(e)
                        model.setBackRes(R.drawable.icon_gas_back)
                        model.setNavClickListener {
                            DialogHelper.showNavigationDialog(this@SearchActivity, e.posx, e.posy)
                        }
                        model.setItemClickListener {
                            // The MainGas fields are copied into a Gasolene, and shubiFlag is
                            // turned into a string through a template.
                            openGasDetail(Gasolene(e.gasStationCode,e.posx,e.posy,e.address,e.distance,e.stationName,e.stationPhone,e.status,"${e.shubiFlag}"))
                        }
                        add(model)
                    }else if (e.gasSource==2){
                        val model = MainListItem2Model()
                        model.id("main_list_item_2_${i}_${e.gasStationCode}")
                        model.setMainGas(e)
                        // The current user is passed in each time the list is rebuilt, which is
                        // why the user observer calls setData.
                        model.setUser(user)
                        model.setBackRes(R.drawable.icon_gas_back)
                        model.setNavClickListener {
                            DialogHelper.showNavigationDialog(this@SearchActivity, e.posx, e.posy)
                        }
                        model.setItemClickListener {
                            // The user is read when the row is clicked, not when it was built, so
                            // a login after the rebuild is already seen here.
                            val equityCode = user?.equityCode
                            if(equityCode.isNullOrEmpty()){
                                //没有开通权益跳转
                                WebActivity.start(this@SearchActivity,AppConfig.h5BaseUrl+"wxmini/#/pages/member/join",title = "开通权益")
                            }else{
                                launchNoRepeat {
                                    oilModel.secretCode().collect { result ->
                                        handleApiResult(result) {
                                            Logger2.log(it.toString())
                                            // The authCode value is taken from the response map.
                                            // The build type then decides whether the release or
                                            // the test address is used, and the station code and
                                            // gun number are added to it.
                                            val authCode = it?.get("authCode")
                                            val url = if ("release"==BuildConfig.BUILD_TYPE) {
                                                "https://open.czb365.com/redirection/todo/?platformType=RELEASE_PLATFORM_TYPE&authCode=${authCode}&gasId=${e.gasStationCode}&gunNo=${e.gunNo}"
                                            } else {
                                                "https://test-open.czb365.com/redirection/todo/?platformType=TEST_PLATFORM_TYPE&authCode=${authCode}&gasId=${e.gasStationCode}&gunNo=${e.gunNo}"
                                            }
                                            WebActivity.start(this@SearchActivity,url,title =e.stationName)
                                        }
                                    }
                                }
                            }
                        }
                        add(model)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before binding is first used, since the delegate binds to
        // the activity's root view.
        setContentView(R.layout.layout_main_search)
        binding.leftIv.setDebounceClickListener { finish() }
        // This button searches the current text right away, without the debounce, the blank filter
        // or the location-service check.
        binding.rightTv.setDebounceClickListener { fetchNearbyGas(binding.searchView.query.toString()) }

        binding.recyclerView.setController(controller)

        setupSearchView()

        locationHelper = object : AMapLocationHelper(this) {
            override fun onLocationChanged(location: AMapLocation) {
                Logger2.log("$className - onLocationChanged  - $location")
                // Only a fix with errorCode 0 updates the shared coordinates and city. A fix does
                // not trigger a search by itself.
                if (location.errorCode == 0) {
                    UserLocationState.longitude = location.longitude
                    UserLocationState.latitude = location.latitude
                    UserLocationState.city = location.city
                    // Four city names map to fixed codes, and any other city falls back to the
                    // fix's adCode.
                    UserLocationState.cityCode = when (location.city) {
                        "北京市" -> "110100"
                        "上海市" -> "310100"
                        "天津市" -> "120100"
                        "重庆市" -> "500100"
                        else -> location.adCode
                    }
                }
            }
        }

        // After the helper exists, so the start-up fix can use it.
        startLocationFlow()
        collectSearchResults()
        // 用户状态变化：同步 user 字段并刷新列表
        userModel.userLiveData.observeForever {
            user = it
            controller.setData(gasList)
        }
    }
}
