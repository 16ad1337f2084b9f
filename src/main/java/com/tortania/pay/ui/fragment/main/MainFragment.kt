/*
 * Home screen of the payment app. On view creation it sets up the status bar, loads advert and
 * card data, reads the wallet flag, asks for phone permissions and looks for an app update. Each
 * view-model result goes through handleResult on the activity, and only the wallet flag is kept,
 * in walletReady, which onPayment reads later. A popup offers scan, payment and wallet entries,
 * each passing through checkUser before it opens anything. The list content comes from the Epoxy
 * controller ecClient, fed with bannerData.
 */
package com.tortania.pay.ui.fragment.main

import status.bar.UStatusBar2
import dialog.UpdateDialogConfig
import dialog.UpdateDialogStyle
import downloader.ApkDownloader
import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.AppConfig
import app.common.handleResult
import app.common.launchNoRepeatFragment
import app.common.logout
import app.common.showDialog
import app.common2.AppDirs
import app.common2.util.AppUtils
import app.common2.util.log.Logger2
import app.common2.setDebounceClickListener
import app.input.ToastUtil
import app.listener.fragment.main.MainModel
import app.util.WxUtils
import com.tortania.pay.BuildConfig
import com.tortania.pay.R
import com.tortania.pay.db.DownInfo
import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.activity.MainActivity
import com.tortania.pay.ui.activity.WalletMainActivity
import com.tortania.pay.ui.activity.WebActivity
import com.tortania.pay.ui.viewmodel.CommonViewModel
import com.tortania.pay.ui.viewmodel.OilViewModel
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    /**
     * Set only by collectActs. It stays false until the openBCM result arrives, so onPayment shows
     * the tutorial page until then.
     */
    private var walletReady = false
    private val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * activityViewModels shares this instance with the host activity, unlike the fragment-scoped
     * payment model.
     */
    private val commonViewModel: CommonViewModel by activityViewModels()
    private val oilViewModel: OilViewModel by viewModels()

    /**
     * Handed to ecClient in onViewCreated as the controller's data.
     */
    val bannerData: MainModel = MainModel()

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * The left click does nothing, and the right click opens the "nav_help" destination.
     */
    override fun getTitleHelper() =
        TitleView.TitleHelper(
            l_text = "鲲鹏快付",
            leftImg = 0,
            backgroundColor = R.color.colorMain,
            left_click = { noopClick(it) },
            right_click = {
                NavActivity.launch(requireContext(), "nav_help")
            }
        )

    private fun currentUser() = user

    private fun noopClick(v: View) {
        // do nothing
    }

    /**
     * Built when the fragment is constructed, so createController can return it at any time.
     */
    val ecClient = MainController(this)

    private fun onPopupTouch(v: View, event: MotionEvent): Boolean {
        // 返回false，表示继续向下传递
        return false
    }

    /**
     * Runs block only when the GPS or the network provider is on. With both off it shows a toast
     * and block never runs. The !! throws if the system returns no LocationManager.
     */
    fun checkLocationEnabled(block: () -> Unit) {
        val ctx = requireContext()
        val locationManager = ContextCompat.getSystemService(ctx, LocationManager::class.java)!!
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val net = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gps && !net) {
            ToastUtil.show("请开启定位")
            return
        }
        block()
    }

    private fun collectActs() {
        launchNoRepeatFragment {
            // A null map or a missing "new_flag" counts as "N", so walletReady becomes true only
            // for exactly "Y".
            commonViewModel.openBCM().collect { outcome ->
                requireActivity().handleResult(outcome) { map: Map<String, String>? ->
                    walletReady = (map?.get("new_flag") ?: "N") == "Y"
                }
            }
        }
    }

    private fun loadCardInfo() {
        Logger2.log("getCardInfo - ${currentUser()}")

        launchNoRepeatFragment {
            // The "index" adverts are requested whatever the login state, and the success body is
            // ignored here.
            commonViewModel.advs("index").collect { outcome ->
                requireActivity().handleResult(outcome) { _ -> }
            }
        }

        // The cast throws if this fragment is hosted by any activity other than MainActivity.
        val activity = requireActivity() as MainActivity
        val user = currentUser()
        // Cards are fetched only for a logged-in user. Otherwise the activity shows its logged-out
        // layout instead.
        if (user != null) {
            activity.hideUnLoginLayout()
            launchNoRepeatFragment {
                paymentViewModel.cards().collect {
                    requireActivity().handleResult(it) { _ -> }
                }
            }
        } else {
            activity.showUnLoginLayout()
        }
    }

    fun requireCardThen(next: () -> Unit) {
        // Inside checkUser the receiver is the UserBean. A null or empty cnpcUserId opens the
        // grant page, and next runs only once that id exists.
        checkUser { val r: UserBean = this
            Logger2.log("userBean- $r")
            if (r.cnpcUserId.isNullOrEmpty()) {
                WebActivity.start(
                    requireActivity(),
                    url = AppConfig.grantUrl,
                    title = "中油好客"
                )
            } else
                next()
        }
    }

    private fun requireWalletThen(next: () -> Unit) {
        checkUser {
            next()
        }
    }

    @SuppressLint("InflateParams")
    fun showPopup(v: View) {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.pop_main, null, false)

        // -2 is WRAP_CONTENT for both width and height, and true makes the popup focusable.
        val popupWindow = PopupWindow(view, -2, -2, true)
        popupWindow.isTouchable = true

        // Returning false lets every touch reach the popup's own views as usual.
        popupWindow.setTouchInterceptor { view, event -> //点击事件判断

            onPopupTouch(view, event)

        }

        // A transparent background, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        // Anchored below v and shifted 30 pixels down.
        popupWindow.showAsDropDown(v, 0, 30)
        view.findViewById<View>(R.id.pop_scan).setDebounceClickListener {

            requestCameraPermission()

        }
        view.findViewById<View>(R.id.pop_payment).setDebounceClickListener {
            onPayment(it)
        }

        view.findViewById<View>(R.id.pop_wallet).setDebounceClickListener {
            openWallet()
        }


    }

    /**
     * Without a user it calls logout. With a user but no wallet flag, it opens the tutorial with
     * dcep=1 when the cn.gov.pbc.dcep package is installed, otherwise dcep=0. Only a ready wallet
     * reaches the payment destination through checkUser.
     */
    fun onPayment(v: View) {
        Logger2.log("$walletReady ${currentUser()}")
        currentUser()?.let {
            if (!walletReady) {
                WebActivity.start(
                    requireContext(),
                    AppConfig.h5BaseUrl + "#/pages/tutorialDownload/openTheWallet?dcep=" + (if (AppUtils.isInstalled(
                            v.context,
                            "cn.gov.pbc.dcep"
                        )
                    ) "1" else "0"),
                    title = "使用教程"
                )
                return
            }

            requireWalletThen {
                NavActivity.launch(
                    requireContext(),
                    "nav_payment",
                    "type_payment"
                )
            }
        } ?: logout()
    }

    private fun requestPhonePermissions() {
        // Request code 100 identifies this request in the permission result callback. Runtime
        // permissions apply only from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 100
            )
        }
    }

    // 请求相机权限
    fun requestCameraPermission() {
        requestPermission(arrayOf(Manifest.permission.CAMERA), "相机"
        ) {
            // The scan launcher runs only from this callback and only through checkUser, so
            // scanning needs both the camera step and a user.
            checkUser(ScanActivityLauncher(this))
        }
    }

    fun registerBus() {
        activity?.let {
            UStatusBar2.setAndroidNativeLightStatusBar(it)
            UStatusBar2.setTranslucentStatus(it)
        }
    }

    // 提示绑定加油卡，确认后打开绑定页面
    fun showBindOilCardDialog() {
        val activity = requireActivity()
        // Cancelling does nothing. Confirming opens the card-binding page with the current user's
        // token in the query.
        showDialog(
            activity,
            "您尚未绑定加油卡",
            "是否前往加油卡绑定页面？",
            8,
            cancelCall = { _, _ -> }
        ) { _, _ ->
            WebActivity.start(
                requireContext(),
                AppConfig.h5BaseUrl + "#/pages/oiling/submitOilCard?token=" + currentUser()?.token,
                title = "加油卡"
            )
        }
    }

    private fun checkUpdate() {
        launchNoRepeatFragment {
            commonViewModel.downInfo().collect { outcome ->
                requireActivity().handleResult(outcome) { info: DownInfo? ->
                    if (info != null) startDownload(info)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // registerBus changes the status bar before content loads, and the title bar is hidden
        // right after.
        this.registerBus()
        this.loadCardInfo()
        this.collectActs()
        this.layoutTitle.visibility = View.GONE

        this.requestPhonePermissions()

        WxUtils.instance.init(requireContext())

        // The controller gets its data before the update check, which may open a dialog over the
        // screen.
        ecClient.setData(bannerData)

        checkUpdate()

    }

    private fun startDownload(info: DownInfo) {
        val ui = UpdateDialogStyle()
        ui.setTitle("PLENTIFUL")
        ui.setCancelText("下次再说")
        ui.setButtonTextColor(R.color.colorMain)
        ui.setButtonBackground(R.drawable.bg_cmore)
        ui.setBackgroundColor(Color.BLACK)
        ui.setTextSize(18f)
        ui.setProgressColor(Color.parseColor("#88e16531"))

        val config = UpdateDialogConfig()
        // Only force == 1 makes the update mandatory. Any other value leaves it optional.
        config.setForce(info.force == 1)
        // Debug mode is on for every build type except "release".
        config.setDebugMode(BuildConfig.BUILD_TYPE != "release")
        config.setAutoInstall(true)
        config.setShowProgress(true)
        config.setCancelable(true)
        config.setIconRes(R.color.colorMain)

        // Falls back to the activity's internal files directory when the external "apks" directory
        // is null.
        val dir = AppDirs.INSTANCE.getExternalDir("apks")?.absolutePath ?: requireActivity().filesDir.absolutePath

        config.setSavePath(dir)
        // For example, verCode 12 in a release build gives "kp_12_release.apk", so versions and
        // build types get separate files.
        config.setFileName("kp_${info.verCode}_${BuildConfig.BUILD_TYPE}.apk")
        ApkDownloader.builder()
            .setUrl(info.downLink)
            .setTitle(info.title ?: "")
            .setDescription(info.content?.replace("\\n", "\n") ?: "")
            .setConfig(config).setStyle(ui).setListener(object : DownloadListenerAdapter() {
                override fun onError(e: Throwable) {
                    // Shows the error message as a toast, or an empty toast when the message is
                    // null.
                    ToastUtil.show(e?.message ?: "")
                }
            }).start()

    }

    fun openWallet(){
        requireWalletThen {
            WalletMainActivity.start(requireContext())
        }
    }

    /**
     * Epoxy renders with the same ecClient instance that received bannerData.
     */
    override fun createController(): com.airbnb.epoxy.EpoxyController {
        return ecClient
    }

}
