/*
 * Builds the home screen: the root layout is inflated once and cached, a header with banner,
 * shortcut buttons and a five-column nav grid is added into its content area, and a single-page
 * ViewPager2 sits below inside a custom scroll view whose limits are set from measured heights
 * after layout. onViewCreated starts the data loads; their collectors receive this fragment, and
 * several members are internal so other classes in the module can reach them. Clicks go to web
 * pages, activities or a camera permission flow, most wrapped in checkUser. paymentBound is shared
 * state: loadActivities writes it and onPaymentClick reads it.
 */
package com.tortania.pay.ui.fragment.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.tortania.pay.R
import com.tortania.pay.adapter.MainNavAdapter
import com.tortania.pay.adapter.MainPagerAdapter
import com.tortania.pay.db.Adv
import com.tortania.pay.db.AdvContent
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.MainActivity
import com.tortania.pay.ui.activity.SearchActivity
import com.tortania.pay.ui.activity.WalletMainActivity
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.ui.viewmodel.UserViewModel
import com.tortania.pay.widget.CoordinatorScrollview
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import app.common.AppConfig
import app.common.AppSession
import app.common.downloadApk
import app.common.handleResult
import app.common.showImageDialog
import com.tortania.pay.db.DownInfo
import com.tortania.pay.ui.activity.CaptureActivity
import app.common.DialogHelper
import app.common.errorFlow
import app.common.launchNoRepeatFragment
import app.common.logout
import app.common.userFlow
import app.common2.util.AppUtils
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import app.listener.activity.UserLocationState
import app.util.WxUtils
import status.bar.UStatusBar2

class MainNNFragment : Hilt_MainNNFragment() {
    /**
     * Cached across view recreation: onCreateView inflates only while this is null, so
     * bindHeadView runs once per fragment instance and later views reuse the same tree.
     */
    private var rootView: View? = null
    private var headView: View? = null
    /**
     * Starts false and changes only when loadActivities reads "new_flag" = "Y"; while false,
     * onPaymentClick opens the tutorial page instead of the payment screen.
     */
    internal var paymentBound = false
    private val commonViewModel by activityViewModels<CommonViewModel>()
    internal val userViewModel by activityViewModels<UserViewModel>()
    /**
     * The owner producer returns this fragment, so this view model is scoped here and is not
     * shared like the activity-scoped common and user view models above.
     */
    private val paymentViewModel by viewModels<PaymentViewModel>({ this })

    /**
     * Used by handleAdvAction for actions that should react to nothing while still replacing an
     * older listener.
     */
    private val noopClick: (View) -> Unit = {}

    /**
     * Takes no View, so callers wrap it in a click lambda.
     */
    private val openScan: () -> Unit = {
        checkUser {
            CaptureActivity.start(requireContext(), "type_user")
        }
    }

    /**
     * Typed (View) -> Unit so handleAdvAction can pass it directly as a click listener.
     */
    private val openPrepay: (View) -> Unit = {
        checkUser {
            NavActivity.launch(requireContext(), "nav_prepay")
        }
    }

    private val openCouponMall: (View) -> Unit = {
        checkUser {
            WebActivity.start(requireContext(),
                "${AppConfig.h5BaseUrl}wxmini/#/pages/coupon/index?token=${user?.token}",
                title = "卡券商城")
        }
    }

    // Opens the url with the session token; logs out when there is no token
    fun bindWebLink(v: View, url: String, title: String) {
        v.setOnClickListener(webLinkClick(v, url, title))
    }

    /**
     * The token is read when the click happens, not when the listener is bound, so a login after
     * binding is picked up. The url must not already have a query, because "?" is appended; for
     * url "a/b" and token "t" with that package installed, the result is "a/b?token=t&dcep=1".
     */
    private fun webLinkClick(v: View, url: String, title: String): (View) -> Unit = {
        if (AppSession.userPrefs.token.isNullOrEmpty()) {
            logout()
        } else {
            WebActivity.start(v.context,
                "$url?token=${AppSession.userPrefs.token}&dcep=${if (AppUtils.isAppInstalled(v.context, "cn.gov.pbc.dcep")) "1" else "0"}",
                title = title)
        }
    }

    /**
     * Lazy, so the adapter is created on first access in bindHeadView and the same instance is
     * reused afterwards.
     */
    internal val navAdapter by lazy { MainNavAdapter() }
    internal lateinit var refreshLayout: SmartRefreshLayout
    internal lateinit var banner: Banner<*, *>
    private lateinit var viewPager: ViewPager2
    private lateinit var contentView: LinearLayout
    private lateinit var coordinatorScrollView: CoordinatorScrollview
    private lateinit var navRecyclerView: RecyclerView

    private fun initViewPager() {
        // The pager holds a single page and is built with the child fragment manager and the
        // view's lifecycle.
        viewPager.adapter = MainPagerAdapter(
            listOf(MainListNFragment.newInstance()),
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
    }

    /**
     * Caps scrolling at three quarters of the content height, using integer division: a content
     * height of 802 gives 802 - 200 = 602.
     */
    private fun updateMaxScroll() {
        val maxScrollY = contentView.height - contentView.height / 4
        coordinatorScrollView.maxScrollY = maxScrollY
    }

    /**
     * Pager height is the scroll view height minus a quarter of the content height; with a scroll
     * view of 2000 and content of 800, that is 1800. Once the scroll reaches its cap of 600, the
     * remaining 200 of header plus the pager fill the scroll view exactly.
     */
    private fun adjustViewPagerHeight() {
        val layoutParams = viewPager.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = coordinatorScrollView.height - contentView.height / 4
        viewPager.layoutParams = layoutParams
    }

    /**
     * The refresh layout argument is unused. The reload waits one second on the main looper, and
     * the isAdded check skips it if the fragment was detached in the meantime, since refreshData
     * calls requireActivity.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) refreshData()
        }, 1000)
    }

    private fun showAddPopup(view: View) {
        // Inflated with a null parent, so the root layout params of pop_main are ignored and the
        // window size comes from the WRAP_CONTENT values below; the last constructor argument
        // makes the popup focusable.
        val popupView =
            LayoutInflater.from(requireContext()).inflate(R.layout.pop_main, null, false)
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor { _, _ ->
            false // 完全放行所有事件
        }
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Anchored below the tapped view, with no horizontal offset and 30 pixels down.
        popupWindow.showAsDropDown(view, 0, 30)

        popupView.findViewById<android.widget.LinearLayout>(R.id.pop_scan).setDebounceClickListener {
            requestCameraPermission()
        }
        popupView.findViewById<android.widget.LinearLayout>(R.id.pop_payment)
            .setDebounceClickListener {
                onPaymentClick(it)
            }
        popupView.findViewById<android.widget.LinearLayout>(R.id.pop_wallet)
            .setDebounceClickListener {
                openWallet()
            }
    }

    /**
     * Order matters: the lateinit header views and the nav grid are set first, then the
     * root-layout views, so everything onViewCreated touches is assigned before it runs.
     */
    private fun bindHeadView(rootView: View, headView: View) {
        banner = headView.findViewById(R.id.banner)
        headView.findViewById<TextView>(R.id.title_bar_search)
            .setDebounceClickListener { view ->
                MobclickAgent.onEventObject(
                    requireContext(),
                    "clicked",
                    mapOf("clicked" to "Search")
                )
                SearchActivity.start(view.context)
            }
        headView.findViewById<ImageView>(R.id.title_bar_add)
            .setDebounceClickListener { view ->
                MobclickAgent.onEventObject(requireContext(), "clicked", mapOf("clicked" to "add"))
                showAddPopup(view)
            }
        // Unlike the other buttons, this one asks for permission before logging its analytics
        // event.
        headView.findViewById<TextView>(R.id.main_scan)
            .setDebounceClickListener { view ->
                requestCameraPermission()
                MobclickAgent.onEventObject(requireContext(), "clicked", mapOf("clicked" to "scan"))
            }
        headView.findViewById<TextView>(R.id.main_payment)
            .setDebounceClickListener { view ->
                MobclickAgent.onEventObject(
                    requireContext(),
                    "clicked",
                    mapOf("clicked" to "Payment code")
                )
                onPaymentClick(view)
            }
        headView.findViewById<TextView>(R.id.main_invoice)
            .setDebounceClickListener {
                MobclickAgent.onEventObject(requireContext(), "clicked", mapOf("clicked" to "purse"))
                openWallet()
            }
        headView.findViewById<TextView>(R.id.main_equity)
            .setDebounceClickListener {
                MobclickAgent.onEventObject(
                    requireContext(),
                    "clicked",
                    mapOf("clicked" to "coupon")
                )
                openCouponMall(it)
            }
        navRecyclerView = headView.findViewById(R.id.main_nav_layout)
        navRecyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        navRecyclerView.adapter = navAdapter
        // The listener dispatches on v.type: "1" opens v.weburl in the web activity, "2" does
        // nothing beyond the analytics event, "3" hands v.weburl to an ACTION_VIEW intent, and any
        // other type is ignored.
        navAdapter.listener = { _, v ->
            MobclickAgent.onEventObject(requireContext(), "clicked", mapOf("clicked" to v.umeng))
            when (v.type) {
                "1" -> {
                    // Matched on the displayed title text; when UserLocationState has a card,
                    // weburlOther is used with the token and card number, otherwise the plain
                    // weburl.
                    if (v.title == "油卡充值") {
                        WebActivity.start(
                            requireContext(), if (UserLocationState.card == null) {
                                v.weburl.toString()
                            } else {
                                "${v.weburlOther}?token=${user?.token}&cardNo=${UserLocationState.card?.cardNum}"
                            }, title = v.title
                        )
                    } else {
                        WebActivity.start(requireContext(), v.weburl, title = v.title)
                    }
                }

                "2" -> {
                }

                "3" -> {
                    // startActivity throws ActivityNotFoundException when nothing handles the URI;
                    // the catch turns that into a toast naming v.appName.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(v.weburl)))
                    } catch (e: Exception) {
                        ToastUtil.showToast(
                            "请安装${v.appName}App"
                        )
                    }
                }
            }
        }
        refreshLayout = rootView.findViewById(R.id.refreshView)
        refreshLayout.setEnableRefresh(true)
        viewPager = rootView.findViewById(R.id.viewPager1)
        contentView = rootView.findViewById(R.id.contentLayout)
        // The header goes inside contentView, so the contentView height used by both sizing
        // methods includes the header.
        contentView.addView(headView)
        coordinatorScrollView = rootView.findViewById(R.id.coordinatorScrollView)
        // Posted so the sizing runs after layout, when the heights are measured rather than zero.
        coordinatorScrollView.post {
            adjustViewPagerHeight()
        }
        refreshLayout.setOnRefreshListener(::onRefresh)
    }

    private fun showBindCardDialog() {
        // etVisibility 8 equals View.GONE, so the dialog shows no input field; only the positive
        // button acts, opening the card binding page with the user token.
        DialogHelper.showInputDialog(
            requireActivity(),
            "您尚未绑定加油卡",
            "是否前往加油卡绑定页面？",
            etVisibility = 8,
            positiveFunc = { result, input ->
                // 跳转到H5绑卡页面
                WebActivity.start(
                    requireContext(),
                    "${AppConfig.h5BaseUrl}wxmini/#/pages/oiling/submitOilCard?token=${user?.token}",
                    title = "加油卡"
                )
            }
        )
    }

    /**
     * Used by openInvoice, so the invoice screen opens only for a user with a non-empty
     * cnpcUserId.
     */
    private fun withCompanyCheck(next: () -> Unit) {
        checkUser {
            // This is true when cnpcUserId is null or empty; either case opens the partner page
            // instead of running next.
            if (cnpcUserId?.isEmpty() != false) {
                WebActivity.start(requireActivity(), AppConfig.partnerUrl, title = "中油好客")
            } else {
                next()
            }
        }
    }

    private fun openInvoice() {
        withCompanyCheck {
            NavActivity.launch(requireContext(), "nav_invoice")
        }
    }

    private fun startListeners() {
        // Each flow gets its own coroutine because collect suspends for as long as its flow runs,
        // and one would otherwise block the other.
        launchNoRepeatFragment { userFlow.collect(UserSharedCollector(this@MainNNFragment)) }
        launchNoRepeatFragment { errorFlow.collect(CommonSharedCollector(this@MainNNFragment)) }
    }

    /**
     * Both requests share one coroutine, and collect suspends until the flow completes, so dict is
     * requested only after openBCM finishes, or at once when there is no user. A missing map or
     * missing flag gives "N", so paymentBound becomes false.
     */
    internal fun loadActivities() {
        launchNoRepeatFragment {
            if (user != null) {
                commonViewModel.openBCM().collect {
                    requireActivity().handleResult(it) { map: Map<String, String>? ->
                        // true when the result carries "new_flag" = "Y"
                        paymentBound = (map?.get("new_flag") ?: "N") == "Y"
                    }
                }
            }
            commonViewModel.dict().collect {
                requireActivity().handleResult(it) { map: Map<String, String>? ->
                    Logger2.log("dict = $map")
                    // Only status "0" shows image dialog 3; tapping it opens the activity page
                    // with the user token.
                    if (map?.get("status") == "0") {
                        requireActivity().showImageDialog(3) {
                            checkUser {
                                WebActivity.start(requireContext(),
                                    "${AppConfig.h5BaseUrl}wxmini/#/pages/BCM/2201/index?token=${user?.token}",
                                    title = "红包活动")
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    internal fun refreshData() {
        Logger2.d("getCardInfo - $user")
        launchNoRepeatFragment {
            commonViewModel.advs("index").collect(
                AdvResultCollector(
                    this@MainNNFragment
                ))
            commonViewModel.mainNavs("home")
                .collect(MainNavResultCollector(
                    this@MainNNFragment
                ))
        }
        (requireActivity() as MainActivity).let { activity ->
            user?.also { user ->
                activity.hideUnLoginLayout()
                launchNoRepeatFragment {
                    paymentViewModel.cards().collect(CardResultCollector(
                        this@MainNNFragment,
                        user
                    ))
                }
                launchNoRepeatFragment {
                    userViewModel.queryUserDetail().collect(UserResultCollector(
                        this@MainNNFragment
                    ))
                }

            } ?: activity.showUnLoginLayout()
        }
    }

    /**
     * Finds LifeFragment by its simple class name as tag; if it is absent, nothing happens.
     * Otherwise it copies this user across before calling loadMallUrls.
     */
    internal fun notifyLifeFragment() {
        (parentFragmentManager.findFragmentByTag(LifeFragment::class.java.simpleName) as LifeFragment?)?.apply {
            user = this@MainNNFragment.user
            loadMallUrls()
        }
    }

    /**
     * Called from banner binding, so a reused banner view is rewired on every bind. "adv" routes
     * through webLinkClick, with the ad url and its description as page title.
     */
    private fun handleAdvAction(
        action: String,
        view: View,
        url: String,
        description: String
    ) {
        // The "user" action and unknown actions set a listener that does nothing, replacing any
        // listener left on a reused view.
        view.setDebounceClickListener(
            when (action) {
                "user" -> {
                    noopClick
                }

                "prepay" -> {
                    openPrepay
                }

                "wallet" -> {
                    { openWallet() }
                }

                "gascard" -> {
                    { openOilCard() }
                }

                "gasfuel" -> {
                    noopClick
                }

                "adv" -> {
                    webLinkClick(view, url, description)
                }

                "invoice" -> {
                    { openInvoice() }
                }

                else -> {
                    noopClick
                }
            }
        )
    }

    /**
     * Shows an explanation dialog first; only on confirm is CAMERA requested, with openScan passed
     * as the callback and "相机" as the label.
     */
    private fun requestCameraPermission() {
        val content = "<p>" +
                "为正常使用扫描二维码和条形码、实人认证及拍摄功能，" +
                "示例钱包向您申请摄像头权限。" +
                "</p>"
        DialogHelper.showConfirmDialog(
            requireActivity(),
            title = "相机权限提示",
            content = content
        ) {
            requestPermission(
                arrayOf(Manifest.permission.CAMERA),
                "相机",
                openScan
            )
        }
    }

    /**
     * Without a stored card, the bind prompt appears instead; with one, its number is added to the
     * management page URL.
     */
    private fun openOilCard() {
        checkUser {
            if (UserLocationState.card == null) {
                showBindCardDialog()
            } else {
                // 跳转到H5页面并在URL中携带加油卡号
                val url =
                    "${AppConfig.h5BaseUrl}wxmini/#/pages/oiling/oilCardManagement?token=${user?.token}&cardNo=${UserLocationState.card?.cardNum}"
                WebActivity.start(requireContext(), url, title = "加油卡充值")
            }
        }
    }

    /**
     * There are three outcomes: no user logs out; a user whose payment is not yet bound gets the
     * tutorial page, for example ending "?dcep=0" when that package is absent; a bound user goes
     * to the payment nav screen.
     */
    private fun onPaymentClick(view: View) {
        Logger2.d("$paymentBound $user")
        if (user != null) {
            if (!paymentBound) {
                val isDcepInstalled = AppUtils.isAppInstalled(
                    view.context,
                    "cn.gov.pbc.dcep"
                )
                val url = "${AppConfig.h5BaseUrl}#/pages/tutorialDownload/openTheWallet?dcep=${
                    if (isDcepInstalled) {
                        "1"
                    } else {
                        "0"
                    }
                }"
                WebActivity.start(requireContext(), url, title = "使用教程")
                return
            }
            checkUser {
                NavActivity.launch(requireContext(), "nav_payment", "type_payment")
            }
        } else {
            logout()
        }
    }

    /**
     * Empty input shows the placeholder drawable as background. Otherwise only adverts with index
     * 0 configure the banner; other indexes are skipped, and if several have index 0, each call
     * replaces the previous adapter.
     */
    @SuppressLint("CheckResult")
    internal fun showBanners(adverts: List<Adv>) {
        if (adverts.isEmpty()) {
            banner.setBackgroundResource(R.drawable.advert)
        } else {
            banner.setBackgroundColor(Color.TRANSPARENT)
            adverts.forEach { advert ->
                if (advert.index == 0) {
                    banner.addBannerLifecycleObserver(requireActivity())
                        .setAdapter(object : BannerImageAdapter<AdvContent>(advert.advs) {
                            override fun onBindView(
                                holder: BannerImageHolder,
                                data: AdvContent,
                                position: Int,
                                size: Int
                            ) {
                                // The image URL doubles as the cache signature, so each URL gets
                                // its own cache entry and the placeholder shows until it loads.
                                Glide.with(holder.itemView)
                                    .load(GlideUrl(data.imageUrl))
                                    .placeholder(R.drawable.advert)
                                    .signature(GlideUrl(data.imageUrl))
                                    .into(holder.imageView)

                                val itemView = holder.itemView
                                handleAdvAction(data.action, itemView, data.url, data.description)
                            }
                        }).setIndicator(CircleIndicator(requireContext()))
                }
            }
        }
    }

    fun initStatusBar() {
        // activity is null once detached, in which case the status bar is left unchanged.
        val context = activity
        if (context != null) {
            UStatusBar2.setAndroidNativeLightStatusBar(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the layouts' own root params are not applied against the
        // container; the !! calls act on values assigned just above.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_n, null)
            headView = inflater.inflate(R.layout.head_fragment_main_n, null)
            bindHeadView(rootView!!, headView!!)
        }
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Paired with onPageStart in onResume, so time on the "homepage" page is counted only
        // while resumed.
        MobclickAgent.onPageEnd("homepage")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("homepage")
    }

    /**
     * Runs after onCreateView, so contentView and viewPager are already assigned. The max scroll
     * is posted until after layout, the pager is built before data loads, and then the loads,
     * listeners and update check start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WxUtils.instance.init(requireContext())
        initStatusBar()
        contentView.post {
            updateMaxScroll()
        }
        initViewPager()
        refreshData()
        startListeners()
        loadActivities()
        checkUpdateApp()
    }

    /**
     * A null info is ignored; a download starts only when verCode is greater than 1051, so an
     * equal or lower value does nothing.
     */
    private fun checkUpdateApp() {
        launchNoRepeatFragment {
            commonViewModel.downInfo().collect {
                requireActivity().handleResult(it) { info: DownInfo? ->
                    if (info != null) {
                        if (info.verCode > 1051) {
                            downloadApk(requireActivity(), info)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached from the header button, the popup and the "wallet" advert action, each through this
     * single checkUser path.
     */
    private fun openWallet() {
        checkUser {
            WalletMainActivity.start(requireContext())
        }
    }
}
