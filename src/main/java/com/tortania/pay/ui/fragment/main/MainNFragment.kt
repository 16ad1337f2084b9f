/*
 * Drives the app's home screen: a header with an ad banner, shortcut tiles, a fuel-card panel and
 * a nearest-station panel sits above two switchable groups of category tabs, and each group is
 * backed by a ViewPager2 of MainListFragment pages. onCreateView inflates the body and the header
 * once and keeps them in fields. bindHeadViews wires every view before onViewCreated starts
 * loading the banner ads, the fuel card, the activity status and the update check. Content loads
 * through net(), which is reached from a location fix, from startLocationOps when no provider is
 * on, or from a city picked in CityActivity. net() reads and writes the city and coordinates held
 * in UserLocationState, then rebuilds both tab groups.
 */
package com.tortania.pay.ui.fragment.main

import status.bar.UStatusBar2
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.common.AppConfig
import app.common.launchNoRepeatFragment
import app.common.logout
import app.common.handleResult
import app.common.showInputDialog
import app.common.showNavigationDialog
import app.common2.setDebounceClickListener
import app.common2.util.AppUtils
import app.common2.util.log.logi
import app.listener.activity.UserLocationState
import com.amap.api.location.AMapLocation
import com.amap.api.maps2d.AMapUtils
import app.util.DensityUtil
import app.util.WxUtils
import com.amap.api.maps2d.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.tortania.pay.R
import com.tortania.pay.adapter.MainPagerAdapter
import com.tortania.pay.db.Adv
import com.tortania.pay.db.AdvContent
import com.tortania.pay.db.CardInfo
import com.tortania.pay.db.Gasolene
import com.tortania.pay.db.MainCatItem
import com.tortania.pay.db.RequestCard
import com.tortania.pay.tools.AMapLocationHelper
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.CityActivity
import com.tortania.pay.ui.activity.MainActivity
import com.tortania.pay.ui.activity.WalletMainActivity
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.widget.CoordinatorScrollview
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import com.cretin.tools.cityselect.model.CityModel
import kotlinx.coroutines.flow.collect
import java.math.RoundingMode
import java.text.DecimalFormat

@AndroidEntryPoint
class MainNFragment : Hilt_MainNFragment() {

    //加油卡
    private lateinit var gasLeftTV: TextView
    /**
     * Fuel-card and nearest-station widgets from the header layout. All are assigned in
     * bindHeadViews, so reading them before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gasLeft: ConstraintLayout
    private lateinit var gasRight: TextView
    private lateinit var gasContentLayout: LinearLayout
    private lateinit var gasContentNoLayout: LinearLayout
    private lateinit var gasLocation: TextView
    private lateinit var gasCardLayout: ConstraintLayout
    private lateinit var gasCardCk: CheckBox
    private lateinit var gasCardNumber: TextView
    private lateinit var gasCardMoney: TextView
    private lateinit var gasCardRight: TextView

    //活动分组切换
    private lateinit var tabLayout1: TabLayout
    /**
     * tabLayout1 with viewPager1 shows restaurantCategories, and tabLayout2 with viewPager2 shows
     * mainCategories. net() links each pair through its own TabLayoutMediator.
     */
    private lateinit var viewPager1: ViewPager2
    private lateinit var tabLayout2: TabLayout
    private lateinit var viewPager2: ViewPager2

    /**
     * contentView holds the inflated header. Its measured height also sets the scroll limit in
     * postMaxScroll and the pager heights in bindHeadViews.
     */
    private lateinit var contentView: LinearLayout
    private lateinit var coordinatorScrollView: CoordinatorScrollview

    /**
     * The two buttons that choose which tab group is visible; selectTabIndex keeps their checked
     * state and the group visibility in step.
     */
    private lateinit var nav_recharge: AppCompatCheckedTextView
    private lateinit var nav_restaurant: AppCompatCheckedTextView

    //定位
    private var locationHelper: AMapLocationHelper? = null

    /**
     * Kept so net() can detach the previous mediator before linking the same TabLayout to a new
     * adapter.
     */
    private var tabMediator1: TabLayoutMediator? = null
    private var tabMediator2: TabLayoutMediator? = null

    //是否登陆
    private var isLogin = false

    /**
     * Cached root and header views. onCreateView inflates them only while mainView is null, so a
     * recreated view hierarchy reuses the same objects and bindHeadViews runs once per fragment
     * instance.
     */
    private var mainView: View? = null
    private var headView: View? = null

    /**
     * The last card from the card query and the station for the station panel. Both are passed to
     * updateGasInfo, where null selects the masked or placeholder layout.
     */
    private var cardInfo: CardInfo? = null
    private var gasStation: Gasolene? = null

    private lateinit var banner: Banner<*, *>
    private lateinit var nav_view_1: LinearLayout
    private lateinit var nav_view_2: LinearLayout
    private lateinit var nav_title_bar_city: TextView
    private lateinit var gasStationName: TextView
    private lateinit var gasStationAddr: TextView
    private lateinit var shubiLayout: LinearLayout

    /**
     * paymentViewModel and oilViewModel are scoped to this fragment, while commonViewModel is
     * shared with the host activity through activityViewModels().
     */
    private val paymentViewModel: PaymentViewModel by viewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()
    private val oilViewModel: OilViewModel by viewModels()

    //定位权限列表
    val LOCATION_PERMISSION = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    //城市选择结果
    val cityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The launcher is registered in a property initializer, which runs while the
                // fragment is being constructed; registerForActivityResult must be called before
                // the fragment is created. CityActivity returns a Serializable CityModel under the
                // "result" key, and the cast to a nullable type leaves cityModel null when no
                // extra came back.
                val cityModel = result.data?.getSerializableExtra("result") as CityModel?
                logi("cityModel - ${cityModel?.cityName}:${cityModel?.extra}")
                cityModel?.apply {
                    // An empty city name changes nothing. Otherwise the title, the shared city
                    // code (taken from extra) and the city name are updated, and net() reloads
                    // both tab groups for the new city.
                    if (cityName.isNotEmpty()) {
                        nav_title_bar_city.text = cityName
                        UserLocationState.cityCode = extra.toString()
                        UserLocationState.city = cityName
                        net()
                    }
                }
            }
        }

    //静态频道
    private val mainCategories = mutableListOf<MainCatItem>(
        MainCatItem("", "全部"),
        MainCatItem("1", "虚拟卡币"),
        MainCatItem("2", "生活服务"),
        MainCatItem("3", "视频会员"),
        MainCatItem("4", "文娱会员")
    )

    /**
     * Filled by net(). It stays empty until the city's categories load.
     */
    private val restaurantCategories = mutableListOf<MainCatItem>()

    /**
     * Page lists for the two tab groups. setupTabItems fills them in the same order as their
     * category lists, so a pager position always matches a tab position.
     */
    private var restaurantPagerFragments: MutableList<Fragment> = mutableListOf()
    private var pagerFragments1: MutableList<Fragment> = mutableListOf()

    /**
     * There are three outcomes. With no user, logout() is called. A user whose card query has
     * succeeded (isLogin) goes through checkUser to the payment screen. Any other user gets the
     * wallet tutorial page, whose dcep query value is "1" when AppUtils finds the named package
     * installed and "0" otherwise.
     */
    private fun onPaymentClick(v: View) {
        logi("$isLogin ${user}")
        if (user != null) {
            if (isLogin) {
                checkUser {
                    NavActivity.launch(requireContext(), "nav_payment", "type_payment")
                }
            } else {
                WebActivity.start(
                    requireContext(),
                    AppConfig.h5BaseUrl +
                        "#/pages/tutorialDownload/openTheWallet?dcep=${if (AppUtils.isAppInstalled(v.context, "cn.gov.pbc.dcep")) "1" else "0"}", null, null,
                    "使用教程"
                )
            }
        } else {
            logout()
        }
    }

    private fun onScanAction() {
    }

    /**
     * Marks the tab checked and sets its text size from DensityUtil, converting 16 (selected) or
     * 14 (unselected) from dp to px and back to sp. This makes the selected tab the larger one;
     * TextView.setTextSize(float) reads the value as sp.
     */
    private fun updateTabStyle(tab: CheckedTextView, isSelectd: Boolean) {
        tab.isChecked = isSelectd
        if (isSelectd) {
            tab.textSize = DensityUtil.px2sp(
                tab.context,
                DensityUtil.dp2px(tab.context, 16f)
            ).toFloat()
        } else {
            tab.textSize = DensityUtil.px2sp(
                tab.context,
                DensityUtil.dp2px(tab.context, 14f)
            ).toFloat()
        }
    }

    /**
     * An empty list puts the loading drawable behind the banner and sets no adapter. Otherwise
     * only an Adv whose index is 0 feeds the banner. If several have index 0, each replaces the
     * adapter and the last one stays; if none does, the banner is left unchanged.
     */
    private fun setupBanner(advList: List<Adv>) {
        if (advList.isEmpty()) {
            banner.setBackgroundResource(R.drawable.loading_ic)
            return
        }

        advList.forEach {
            if (it.index == 0) {
                banner.addBannerLifecycleObserver(requireActivity())
                    .setAdapter(object : BannerImageAdapter<AdvContent>(it.advs) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: AdvContent,
                            position: Int,
                            size: Int
                        ) {
                            // Using the image URL as the Glide signature keys the cached image to
                            // that URL. The click action is rebound on every bind because banner
                            // holders are reused for other items.
                            Glide.with(holder.itemView)
                                .load(GlideUrl(data.imageUrl))
                                .placeholder(R.drawable.loading_ic)
                                .signature(GlideUrl(data.imageUrl))
                                .into(holder.imageView)

                            //设置事件
                            dispatchAdvAction(data.action, holder.itemView, data.url, data.description)
                        }
                    })
                    .setIndicator(CircleIndicator(requireContext()))
            }
        }
    }

    open fun initStatusBar() {
        // Skipped when the fragment is not attached, since activity is then null.
        activity?.also {
            UStatusBar2.setAndroidNativeLightStatusBar(it)
        }
    }

    //按钮切换
    private fun selectTabIndex(index: Int) {
        // Index 0 checks nav_recharge and shows nav_view_1, and index 1 checks nav_restaurant and
        // shows nav_view_2. Any other index leaves both groups as they are.
        when (index) {
            0 -> {
                updateTabStyle(nav_recharge, true)
                updateTabStyle(nav_restaurant, false)
                nav_view_1.visibility = View.VISIBLE
                nav_view_2.visibility = View.GONE
            }

            1 -> {
                updateTabStyle(nav_recharge, false)
                updateTabStyle(nav_restaurant, true)
                nav_view_2.visibility = View.VISIBLE
                nav_view_1.visibility = View.GONE
            }

            else -> {}
        }
    }

    //显示距离(米转公里)
    private fun updateDistance(acitvityDistance: Float, text: TextView, item: Gasolene?) {
        // The pattern keeps one or two decimals and RoundingMode.DOWN truncates. So 1234.5 m
        // becomes 1.2345 km, shown as "1.23km"; 2000 m shows "2.0km"; 999 m shows "0.99km". The
        // formatted text is also written into the station's distance field.
        val decimalFormat = DecimalFormat("#0.0#")
        decimalFormat.roundingMode = RoundingMode.DOWN
        val dis = decimalFormat.format(acitvityDistance / 1000)
        item?.distance = dis
        text.text = "${dis}km"
    }

    //重建两组tab及对应页面
    private fun setupTabItems() {
        // Clears the tabs and page lists first, so a reload does not append to the previous city's
        // tabs and pages.
        tabLayout1.removeAllTabs()
        tabLayout2.removeAllTabs()

        restaurantPagerFragments.clear()
        pagerFragments1.clear()

        logi("nav_restaurans:$restaurantCategories")
        // Restaurant pages get type 0. When both coordinates are non-zero they also get a
        // "longitude,latitude" string, for example "116.4,39.9"; without a fix that argument is an
        // empty string.
        for (index in 0 until restaurantCategories.size) {
            //动态生成tab
            tabLayout1.addTab(tabLayout1.newTab())
            tabLayout1.getTabAt(index)?.text = restaurantCategories[index].categoryName

            //下方栏目
            restaurantPagerFragments.add(
                MainListFragment.newInstance(
                    restaurantCategories[index].categoryCode,
                    UserLocationState.cityCode,
                    0,
                    if (UserLocationState.longitude != 0.0 && UserLocationState.latitude != 0.0) "${UserLocationState.longitude},${UserLocationState.latitude}" else ""
                )
            )
        }

        // Static-category pages get type 1 and never a location. The mediator that net() attaches
        // afterwards refills these tabs from the pager adapter with the same names.
        for (index in 0 until mainCategories.size) {
            //动态生成tab
            tabLayout2.addTab(tabLayout2.newTab())
            tabLayout2.getTabAt(index)?.text = mainCategories[index].categoryName
            pagerFragments1.add(
                MainListFragment.newInstance(
                    mainCategories[index].categoryCode,
                    UserLocationState.cityCode,
                    1,
                    ""
                )
            )
        }
    }

    //展示加油卡绑定弹窗
    private fun showBindDialog() {
        // Offers to bind a card. Confirming opens the H5 binding page with the user's token in the
        // URL, and cancelling does nothing.
        showInputDialog(
            requireActivity(),
            "您尚未绑定加油卡",
            "是否前往加油卡绑定页面？",
            8,
            cancel = { },
            positiveFunc = { _, _ ->
                WebActivity.start(requireContext(), AppConfig.h5BaseUrl + "#/pages/oiling/submitOilCard?token=${user?.token}", null, null, "加油卡")
            }
        )
    }

    /**
     * With GPS or network location on, only the location request starts, and net() follows later
     * from onLocationChanged; while locationHelper is still null, this branch does nothing. With
     * both providers off, net() runs straight away for the stored or default city.
     */
    private fun startLocationOps() {
        launchNoRepeatFragment {
            checkLocationThen({
                locationHelper?.startLocation()
            }, {
                net()
            })
        }
    }

    //检测更新信息
    private fun updateApp() {
        // The update info is only logged; nothing on screen depends on it.
        launchNoRepeatFragment {
            commonViewModel.downInfo().collect {
                logi("updateApp - $it")
            }
        }
    }

    private fun openWallet() {
        checkUser {
            WalletMainActivity.start(requireContext())
        }
    }

    /**
     * Maps a banner item's action string to a click handler. "prepay", "wallet", "gascard" and
     * "invoice" open their screens through the same paths as the header tiles. "adv" opens url in
     * WebActivity titled with description, but only when url is non-empty.
     */
    private fun dispatchAdvAction(action: String, view: View, url: String?, description: String?) {
        // Unknown actions and "user" clear the listener a reused view may still hold.
        view.setOnClickListener(null)
        when (action) {
            "prepay" -> {
                view.setDebounceClickListener {
                    checkUser {
                        NavActivity.launch(requireContext(), "nav_prepay_list")
                    }
                }
            }

            "wallet" -> {
                view.setDebounceClickListener {
                    openWallet()
                }
            }

            "gascard" -> {
                view.setDebounceClickListener {
                    onGasCardClick()
                }
            }

            "gasfuel" -> {
                // A "gasfuel" item gets a debounced listener with an empty body, so taps on it do
                // nothing.
                view.setDebounceClickListener { }
            }

            "adv" -> {
                //广告
                view.setDebounceClickListener {
                    url?.takeIf { it.isNotEmpty() }?.let {
                        WebActivity.start(
                            view.context,
                            it,
                            null,
                            null,
                            description
                        )
                    }
                }
            }

            "user" -> return

            "invoice" -> {
                view.setDebounceClickListener {
                    onInvoiceAction()
                }
            }
        }
    }

    /**
     * Activity status (the dictionary's "status") is always fetched.
     */
    private fun acts() {
        launchNoRepeatFragment {
            // A null map writes null into acitvitystatus rather than keeping an older value.
            commonViewModel.dict().collect {
                requireActivity().handleResult(it) { map: Map<String, String>? ->
                    UserLocationState.acitvitystatus = map?.get("status")
                }
            }
        }
    }

    /**
     * Banner ads load whether or not there is a user. With a user, the not-logged-in layout is
     * hidden and the stored card is queried. Without one, MainActivity shows that layout; the
     * elvis branch runs only for a null user, since also returns the user itself.
     */
    private fun getCardInfo() {
        logi("getCardInfo - ${user}")
        launchNoRepeatFragment {
            commonViewModel.advs("index").collect {
                requireActivity().handleResult(it) { advs: List<Adv>? ->
                    setupBanner(advs ?: emptyList())
                }
            }
        }
        val activity = requireActivity() as MainActivity?
        user?.also {
            activity?.hideUnLoginLayout()
            launchNoRepeatFragment {
                // Without a stored card there is nothing to query.
                val cardNo = UserLocationState.card?.cardNum ?: return@launchNoRepeatFragment
                // infoType "100" is sent as is. isLogin becomes true only when handleResult runs
                // its block. updateGasInfo runs for every result, so a result that skips the block
                // redraws the panel with the previous cardInfo.
                paymentViewModel.card(RequestCard(cardNo = cardNo, infoType = "100")).collect { result ->
                    requireActivity().handleResult(result) { data: CardInfo? ->
                        cardInfo = data
                        isLogin = true
                    }
                    updateGasInfo(cardInfo, gasStation)
                }
            }
        } ?: activity?.showUnLoginLayout()
    }

    //加油卡点击
    private fun onGasCardClick() {
        // After checkUser, a missing stored card opens the bind dialog. Otherwise the
        // card-management H5 page opens with the token and card number in its query.
        checkUser {
            if (UserLocationState.card == null) {
                showBindDialog()
            } else {
                WebActivity.start(requireContext(), AppConfig.h5BaseUrl + "#/pages/oiling/oilCardManagement?token=${user?.token}&cardNo=${UserLocationState.card?.cardNum}", null, null, "加油卡充值")
            }
        }
    }

    //定位服务是否开启
    private fun checkLocationThen(success: () -> Unit, reject: () -> Unit) {
        // One enabled provider is enough: success runs if either GPS or network location is on,
        // and reject runs only when both are off.
        val systemService = ContextCompat.getSystemService(
            requireContext(),
            LocationManager::class.java
        )
        val isGpsOpen = systemService!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkOpen = systemService!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        if (!isGpsOpen && !isNetworkOpen) {
            reject.invoke()
            return
        }
        success.invoke()
    }

    //加油卡展示
    private fun updateGasInfo(card: CardInfo?, station: Gasolene?) {

        // The listener is replaced on every call, so it always sees the card passed here rather
        // than one from an earlier call.
        gasCardCk.setOnCheckedChangeListener { it, checked ->
            onGasCardCheckChanged(card, it, checked)
        }

        // Shows only the first and last four characters, so an asn of "1234567812345678" appears
        // as "1234 **** **** 5678". A null card or a null or empty asn shows all stars.
        if (card == null) {
            gasCardNumber.text = "**** **** **** ****"
        } else {
            if (card.asn.isNullOrEmpty()) {
                gasCardNumber.text = "**** **** **** ****"
            } else {
                gasCardNumber.text =
                    "${card.asn.substring(0, 4)} **** **** ${card.asn.substring(card.asn.length - 4, card.asn.length)}"
            }
        }

        // The balance stays hidden until the checkbox is ticked; see onGasCardCheckChanged.
        gasCardMoney.text = "****"

        if (station != null) {
            gasContentLayout.visibility = View.VISIBLE
            gasContentNoLayout.visibility = View.GONE
            gasLeft.visibility = View.VISIBLE
            gasRight.visibility = View.VISIBLE
            gasStationName.text = station.stationName.toString()
            gasStationAddr.text = station.address.toString()
            // AMapUtils.calculateLineDistance returns metres between the stored user coordinates
            // and the station. For the station, posy is used as the latitude and posx as the
            // longitude.
            updateDistance(
                AMapUtils.calculateLineDistance(
                    LatLng(
                        UserLocationState.latitude,
                        UserLocationState.longitude
                    ), LatLng(station.posy.toDouble(), station.posx.toDouble())
                ),
                gasLeftTV,
                station
            )
            // Only the exact string "0" hides shubiLayout; any other value shows it.
            if (station.shubiFlag == "0") {
                shubiLayout.visibility = View.GONE
            } else {
                shubiLayout.visibility = View.VISIBLE
            }
            //加油站详情
            gasRight.setDebounceClickListener {
                onGasStationClick(station)
            }

            gasContentLayout.setDebounceClickListener {
                onGasStationClick(station)
            }

            //导航
            gasLeft.setDebounceClickListener {
                // The navigation dialog receives posx then posy, the reverse of the LatLng order
                // used for the distance.
                showNavigationDialog(requireActivity(), station.posx, station.posy)
            }
        }

        // With no station, the placeholder layout is shown. Its location button passes
        // LOCATION_PERMISSION to requestPermission with a callback that calls startLocationOps,
        // which in turn leads to net().
        if (station == null) {
            gasContentLayout.visibility = View.GONE
            gasContentNoLayout.visibility = View.VISIBLE
            gasLeft.visibility = View.GONE
            gasRight.visibility = View.GONE
            gasLocation.setDebounceClickListener {
                //打开定位
                requestPermission(LOCATION_PERMISSION, "位置") {
                    startLocationOps()
                }
            }
        }
    }

    //加载内容
    private fun net() {
        launchNoRepeatFragment {
            // The default city is used only when no city code is stored yet: there is no
            // default-city route, so it is the city the shared state starts with.
            if (UserLocationState.cityCode.isEmpty()) {
                UserLocationState.cityCode = "110000"
                UserLocationState.city = "北京市"
            }

            //直辖市使用市级编码
            val code = when (UserLocationState.cityCode) {
                "110000" -> "110100"
                "120000" -> "120100"
                "310000" -> "310100"
                "500000" -> "500100"
                else -> {
                    // For example, a stored "310000" is sent as "310100". Any code not listed is
                    // sent unchanged.
                    UserLocationState.cityCode
                }
            }

            // The city's level-2 categories become restaurantCategories, rebuilt from scratch on
            // each success and always starting with "全部" and an empty code.
            commonViewModel.getCategoryListNew(code, "2").collect {
                logi("nav_category - $it")
                // If handleResult does not run the block, the list keeps its previous contents,
                // which are empty on the first load, and the restaurant pager then gets no pages.
                requireActivity().handleResult(it) { items: List<MainCatItem>? ->
                    restaurantCategories.clear()
                    restaurantCategories.add(MainCatItem("", "全部"))
                    items?.let { restaurantCategories.addAll(it) }
                }
            }

            // This runs only after the category collection completes, so the tabs are built from
            // the updated list. selectTabIndex(0) returns to the first group after every reload.
            setupTabItems()
            selectTabIndex(0)

            //分组切换
            viewPager1.adapter = MainPagerAdapter(
                restaurantPagerFragments,
                childFragmentManager,
                lifecycle
            )

            // Both pagers get new adapters over the lists that setupTabItems has just refilled, so
            // no pages from the old city stay.
            viewPager2.adapter = MainPagerAdapter(
                pagerFragments1,
                childFragmentManager,
                lifecycle
            )

            //分类tab
            tabMediator1?.detach()
            // The old mediator is detached first, so only one mediator drives tabLayout1. attach()
            // refills the tabs from the adapter and names each after the category at the same
            // position.
            tabMediator1 = TabLayoutMediator(tabLayout1, viewPager1) { tab, position ->
                tab.text = restaurantCategories[position].categoryName
            }.also { it.attach() }

            tabMediator2?.detach()
            tabMediator2 = TabLayoutMediator(tabLayout2, viewPager2) { tab, position ->
                tab.text = mainCategories[position].categoryName
            }.also { it.attach() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates. Later calls return the same mainView, so the widgets,
        // listeners and the header inside contentView carry over.
        if (mainView == null) {
            // Inflated without a parent. bindHeadViews then adds the header into contentView.
            mainView = inflater.inflate(R.layout.fragment_mainn, null)
            headView = inflater.inflate(R.layout.fragment_mainn_head, null)
            bindHeadViews(mainView!!, headView!!)
        }
        return mainView
    }

    private fun onGasCardCheckChanged(
        card: CardInfo?,
        it: CompoundButton,
        checked: Boolean
    ) {

        logi("$checked - $it")
        // Without a card, the tick is undone and the user is sent through onGasCardClick. Setting
        // isChecked inside this listener does not call it again, because CompoundButton suppresses
        // nested change broadcasts.
        if (card == null) {
            //如果没有数据，点击则前往绑定加油卡，并恢复选中状态
            it.isChecked = !checked
            onGasCardClick()
        } else {
            // Ticking reveals the full asn and the balance. Unticking restores the same mask that
            // updateGasInfo uses.
            if (checked) {
                gasCardNumber.text = "${card.asn}"
                gasCardMoney.text = "¥${card.balance}"
            } else {
                gasCardNumber.text =
                    if (card.asn.isNullOrEmpty()) "**** **** **** ****" else "${card.asn.substring(0, 4)} **** **** ${card.asn.substring(card.asn.length - 4, card.asn.length)}"

                gasCardMoney.text = "****"
            }
        }

    }

    /**
     * Location restarts on every resume, so each resume can end in onLocationChanged and a net()
     * reload. The helper is normally created in onViewCreated, which runs before onResume. The
     * null branch covers a helper not yet created, and there only the provider check has any
     * effect.
     */
    override fun onResume() {
        super.onResume()

        if (locationHelper == null) {
            startLocationOps()
        } else {
            locationHelper?.startLocation() //启动定位
        }
    }

    /**
     * Runs on every view creation, even when onCreateView returned the cached view. Each time, the
     * loads are started again and a new location helper replaces the old one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WxUtils.instance.init(requireContext())
        initStatusBar()

        //内容加载完后调整高度
        contentView.post { postMaxScroll() }

        getCardInfo() //加载卡信息
        acts() //加载活动
        updateApp()  //检测APP更新
        // A fix stores the device's coordinates; with or without one, content then loads for the
        // stored city.
        locationHelper = object : AMapLocationHelper(requireActivity()) {
            // errorCode 0 is the success code. Any other code leaves the previous coordinates in
            // place.
            override fun onLocationChanged(location: AMapLocation) {
                if (location.errorCode == 0) {
                    UserLocationState.longitude = location.longitude
                    UserLocationState.latitude = location.latitude
                }
                net()
            }
        }
        startLocationOps() //加载定位
    }

    /**
     * Posted from onViewCreated, so contentView has been laid out. The scroll limit is five sixths
     * of its height: 1200 px gives 1200 - 200 = 1000.
     */
    private fun postMaxScroll() {
        val contentHeight = contentView.height
        val maxoffset = contentHeight - contentView.height / 6
        coordinatorScrollView.setMaxScrollY(maxoffset)
    }

    /**
     * Header widgets come from headView and the tab groups from the root v. At the end, the gas
     * panel is drawn once from cardInfo and gasStation, which are still null on the first bind.
     */
    private fun bindHeadViews(v: View, headView: View) {

        nav_recharge = headView.findViewById(R.id.main_recharge)
        nav_restaurant = headView.findViewById(R.id.main_restaurant)

        banner = headView.findViewById(R.id.banner)
        nav_title_bar_city = headView.findViewById(R.id.title_bar_city)
        gasStationName = headView.findViewById(R.id.gas_main_station_name)
        gasStationAddr = headView.findViewById(R.id.gas_main_station_address)
        shubiLayout = headView.findViewById(R.id.gas_shubi_layout)

        gasLeft = headView.findViewById(R.id.gas_main_b_left)
        gasLeftTV = headView.findViewById(R.id.gas_main_b_left_tv)
        gasRight = headView.findViewById(R.id.gas_main_b_right)
        gasContentLayout = headView.findViewById(R.id.gas_content_layout)
        gasContentNoLayout = headView.findViewById(R.id.gas_content_layout_no)
        gasLocation = headView.findViewById(R.id.gas_start_location)
        gasCardLayout = headView.findViewById(R.id.main_gas_card_layout)
        gasCardCk = headView.findViewById(R.id.main_gas_card_top3)
        gasCardNumber = headView.findViewById(R.id.main_gas_card_line2)
        gasCardMoney = headView.findViewById(R.id.main_gas_card_line4)
        gasCardRight = headView.findViewById(R.id.main_gas_card_right1)

        // The card layout, its right-hand label and the recharge tile below all lead to
        // onGasCardClick.
        gasCardLayout.setDebounceClickListener {
            onGasCardClick()
        }

        gasCardRight.setDebounceClickListener {
            onGasCardClick()
        }

        //选择城市
        nav_title_bar_city.setDebounceClickListener {
            //跳转到城市切换
            cityResultLauncher.launch(Intent(requireContext(), CityActivity::class.java))
        }

        //搜索框
        val searchBtn = headView.findViewById<TextView>(R.id.title_bar_search)
        searchBtn.setDebounceClickListener { }

        //弹窗
        val addBtn = headView.findViewById<ImageView>(R.id.title_bar_add)
        // The "+" button opens the drop-down menu anchored to itself.
        addBtn.setDebounceClickListener {
            showPopMenu(it)
        }

        //扫一扫
        val main_left_top_wallet = headView.findViewById<TextView>(R.id.main_scan)
        main_left_top_wallet.setDebounceClickListener {
            onScanAction()
        }

        val main_left_top_yhk = headView.findViewById<TextView>(R.id.main_payment)
        main_left_top_yhk.setDebounceClickListener {
            onPaymentClick(it)
        }

        val main_center_top = headView.findViewById<TextView>(R.id.main_invoice)
        main_center_top.setDebounceClickListener {
            openWallet()
        }

        val main_center_statics_yhqy = headView.findViewById<TextView>(R.id.main_equity)
        main_center_statics_yhqy.setDebounceClickListener {
            // Each of these tiles is gated by checkUser before its opener runs.
            checkUser {
                CouponOpener(this@MainNFragment)(this)
            }
        }

        val main_center_static_jyk = headView.findViewById<TextView>(R.id.main_jiayout)
        main_center_static_jyk.setDebounceClickListener { }

        val main_center_static_fqyk = headView.findViewById<TextView>(R.id.main_chongzhi)
        main_center_static_fqyk.setDebounceClickListener {
            onGasCardClick()
        }

        val main_center_static_fpzz = headView.findViewById<TextView>(R.id.main_fapiao)
        main_center_static_fpzz.setDebounceClickListener {
            onInvoiceAction()
        }

        val main_center_static_yhqg = headView.findViewById<TextView>(R.id.main_kauqan)
        main_center_static_yhqg.setDebounceClickListener {
            checkUser {
                CouponMallOpener(this@MainNFragment)(this)
            }
        }

        val main_center_static_bskhb = headView.findViewById<TextView>(R.id.main_hongbao)
        main_center_static_bskhb.setDebounceClickListener {
            checkUser {
                RedPacketOpener(this@MainNFragment)(this)
            }
        }

        val main_center_static_hfcz = headView.findViewById<TextView>(R.id.main_huafei)
        main_center_static_hfcz.setDebounceClickListener {
            checkUser {
                PhoneRechargeOpener(this@MainNFragment)(this)
            }
        }

        val main_center_static_ychflqy =
            headView.findViewById<TextView>(R.id.main_fuliqun)
        main_center_static_ychflqy.setDebounceClickListener { }

        //活动tab切换
        nav_recharge.setDebounceClickListener {
            selectTabIndex(0)
        }

        nav_restaurant.setDebounceClickListener {
            selectTabIndex(1)
        }

        //分类tab1
        nav_view_1 = v.findViewById(R.id.nav_1)
        tabLayout1 = v.findViewById(R.id.tabLayout1)
        viewPager1 = v.findViewById(R.id.viewPager1)

        //分类tab2
        tabLayout2 = v.findViewById(R.id.tabLayout2)
        viewPager2 = v.findViewById(R.id.viewPager2)
        nav_view_2 = v.findViewById(R.id.nav_2)

        contentView = v.findViewById(R.id.contentLayout)
        // Adding headView here puts the header inside the scrolling content, once per inflated
        // root.
        contentView.addView(headView)

        coordinatorScrollView = v.findViewById(R.id.coordinatorScrollView)

        // Posted so that heights are measured. Each pager fills the width (-1 is MATCH_PARENT) and
        // takes the scroll view's height minus its tab strip and a sixth of the content: 2000 -
        // 120 - 1200/6 = 1680 px.
        coordinatorScrollView.post {
            var plp2 = viewPager1.layoutParams
            plp2.width = -1
            plp2.height = coordinatorScrollView.height - tabLayout1.height - contentView.height / 6
            viewPager1.layoutParams = plp2

            plp2 = viewPager2.layoutParams
            plp2.width = -1
            plp2.height = coordinatorScrollView.height - tabLayout2.height - contentView.height / 6
            viewPager2.layoutParams = plp2
        }

        updateGasInfo(cardInfo, gasStation)
    }

    private fun onGasStationClick(station: Gasolene) {
        // After checkUser, an empty userNo opens the grant page instead of the station detail.
        // Otherwise the station object goes to the detail destination as its serializable payload.
        checkUser {
            if (userNo.isNullOrEmpty()) {
                WebActivity.start(requireActivity(), AppConfig.grantUrl, null, null, "中油好客")
            } else {
                NavActivity.launch(
                    requireContext(), "nav_gas_detail",
                    null, dataSerializable = station
                )
            }
        }
    }

    /**
     * Applies the same two checks as onGasStationClick to any follow-up action. checkUser runs
     * first; then an empty userNo redirects to AppConfig.grantUrl, and next never runs.
     */
    fun checkUserOrNext(next: () -> Unit) {
        checkUser {
            if (userNo.isNullOrEmpty()) {
                WebActivity.start(requireActivity(), AppConfig.grantUrl, null, null, "中油好客")
            } else {
                next.invoke()
            }
        }
    }

    //发票
    private fun onInvoiceAction() {
        // Invoices need both checks in checkUserOrNext before the invoice screen opens.
        checkUserOrNext {
            NavActivity.launch(requireContext(), "nav_invoice")
        }
    }

    private fun showPopMenu(anchor: View) {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.pop_main, null, false)
        // -2 is WRAP_CONTENT for both sides, and true makes the window focusable. The transparent
        // background drawable lets the window be closed by touches outside it.
        val popupWindow = PopupWindow(view, -2, -2, true)

        popupWindow.isTouchable = true
        // onPopTouch returns false, so every touch passes on to the popup's normal handling.
        popupWindow.setTouchInterceptor(::onPopTouch)

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Shown 30 px below the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor, 0, 30)

        //扫一扫
        var item = view.findViewById<LinearLayout>(R.id.pop_scan)
        item.setDebounceClickListener {
            onScanAction()
        }

        //付款
        item = view.findViewById<LinearLayout>(R.id.pop_payment)
        item.setDebounceClickListener {
            onPaymentClick(it)
        }

        //钱包
        item = view.findViewById<LinearLayout>(R.id.pop_wallet)
        item.setDebounceClickListener {
            openWallet()
        }
    }

    /**
     * Returning false means the interceptor never consumes a touch.
     */
    private fun onPopTouch(view: View?, event: MotionEvent?): Boolean {
        return false
    }

}
