/*
 * Shows a web page or inline HTML in a WebView and wires it to a JsBridge, a custom WebViewClient
 * and a chrome client that drives the progress bar. onCreate reads the launch extras, sets up the
 * title bar, creates and configures the WebView, then loads the page. On merchant pages the
 * title's right action opens a QR dialog. genCode there gets a receive code from the payment view
 * model, draws it, and starts a polling loop (startRefresh calling refresh) that runs while
 * isPaying stays true. Back presses go through goBack, and onResume reloads merchant and gas-card
 * top-up pages.
 */
package com.tortania.pay.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.AppBinding
import app.common.ApiConfig
import app.common.CookieHelper
import app.common.DialogHelper
import app.common.JsBridge
import app.common.ThemeColors
import app.common.UserManager
import app.common.WebViewHelper
import app.common.handleResponse
import app.common.launchNoRepeatActivity
import app.common.showQrCodeDialog
import app.core.AppContext
import app.common2.ApiResult
import app.common2.util.log.Logger2 as Logger
import app.input.ToastUtil
import app.listener.activity.AccountState
import app.listener.activity.GasCardHolder
import app.money.formatMoney
import app.scan.code.QrCodeUtils
import app.util.WxUtils
import com.tortania.pay.R
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.PayObj
import com.tortania.pay.db.PayResult
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.tortania.pay.ui.viewmodel.ShopViewModel
import com.tortania.pay.widget.TitleView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    /**
     * Readable from outside but only assigned here, and it stays null until createWebView runs in
     * onCreate.
     */
    var webView: WebView? = null
        private set
    private lateinit var flWebLayout: FrameLayout
    private lateinit var pgBar: ProgressBar
    /**
     * Handed to JsBridge, so an external payment app started by the page returns through the
     * callback registered in onCreate.
     */
    private lateinit var register: ActivityResultLauncher<Intent>

    lateinit var titleView: TitleView

    private var bridge: JsBridge? = null
    private var url = ""
    private var type = ""
    private var mTitle = ""
    private var cardNo = ""

    /**
     * Gates the error toast in refresh. After one toast it stays false until a status 100 response
     * sets it back to true.
     */
    private var canRefresh = true
    /**
     * True while a polling loop is running, so genCode does not start a second loop.
     */
    private var isRefresh = false

    /**
     * Condition of the polling loop. genCode sets it, and a successful payment or closing the QR
     * dialog clears it.
     */
    private var isPaying = false

    private val viewModel by viewModels<ShopViewModel>()
    private val payViewModel by viewModels<PaymentViewModel>()
    private fun getViewModel() = payViewModel

    /**
     * Besides the default handling, every legacy activity result is also passed to the AppBinding
     * singleton.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppBinding.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    companion object Launcher {
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            url: String,
            type: String? = "",
            mimeType: String? = "",
            title: String? = ""
        ) {
            // These four keys are read back in onCreate, where a missing or null value becomes an
            // empty string, or "blank" for the url.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("type", type)
            intent.putExtra("mime", mimeType)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        url = intent.getStringExtra("url") ?: "blank"
        type = intent.getStringExtra("type") ?: ""
        mTitle = intent.getStringExtra("title") ?: ""
        var mime = ""
        intent.getStringExtra("mime")?.let {
            mime = it
        }
        // Report the payment result back to the page once the external payment app returns
        register =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                webView?.evaluateJavascript("javascript:getDCEPpayResult('0000')") {}
            }
        WxUtils.instance.init(this)

        titleView = findViewById(R.id.layout_title)
        pgBar = findViewById(R.id.progressBar)
        flWebLayout = findViewById(R.id.flWebLayout)
        // Merchant pages get a two-sided title whose right action opens the receive-code dialog.
        if (url.contains("merchant/index")) {
            titleView.bindHelper(
                TitleView.TitleHelper(
                    l_text = "商家服务",
                    r_text = "极速收款",
                    r_tv_color = ThemeColors.primary,
                    rightImg = R.drawable.ic_code,
                    left_click = {
                        onTitleBackAlt(it)
                    }) {
                    // The first callback draws a code for the entered amount into the dialog's
                    // image. The second asks for camera permission and then opens CaptureActivity
                    // with "type_business" and the amount.
                    val amtDialog = showQrCodeDialog(this, { amt, img ->
                        genCode(amt, img)
                    }) { money, _ ->
                        requestPermission(arrayOf("android.permission.CAMERA"), "相机") {
                            CaptureActivity.start(this, "type_business", money)
                        }
                    }
                    // Clearing isPaying ends the polling loop once its current round finishes.
                    // Clearing isRefresh lets the next genCode start a new loop.
                    amtDialog.setOnDismissListener {
                        isPaying = false
                        isRefresh = false
                    }
                })
        } else {
            initTitle(titleView,
                if (url.contains("wallet/index")) "钱包" else "$mTitle"
            )
        }

        createWebView()
        initWebView()

        // With no MIME extra, url is a web address. Otherwise it holds the HTML markup itself.
        if (TextUtils.isEmpty(mime)) {
            url = url + (if (url.contains("?")) "&time=" else "?time=") + System.currentTimeMillis()
            Logger.log("url:$url")
            // Cookies are synced for the final URL, time parameter included, before the load
            // starts.
            CookieHelper.syncCookies(url)
            webView?.loadUrl(url)
        } else {
            // The base URL is null, so relative links inside the HTML have no origin to resolve
            // against.
            webView?.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
    }

    private fun initTitle(title: TitleView, desc: String) {
        title.bindHelper(
            TitleView.TitleHelper(desc, left_click = {
                onTitleBackAlt(it)
            })
        )
    }

    private fun onTitleBackAlt(view: View?) {
        goBack()
    }

    /**
     * Only when the WebView has history do the completion-page cases below apply; otherwise the
     * activity closes.
     */
    private fun goBack() {
        Logger.log("back: ${webView?.canGoBack()}")
        if (webView?.canGoBack() == true) {
            val list = webView?.copyBackForwardList()
            val originalUrl = webView?.url
            Logger.log("originalUrl: ${webView?.url}")

            if (originalUrl?.contains("/pages/coupon/completePayment") == true) {
                var currentIndex = 0
                val size = list?.size ?: 0
                if (size > 0) {
                    for (i in 0 until size) {
                        Logger.log("$i - ${list?.getItemAtIndex(i)?.url}")
                        if (list?.getItemAtIndex(i)?.url == originalUrl) {
                            currentIndex = i
                        }
                    }
                }
                Logger.log("currentIndex:$currentIndex size=${list?.size} ")
            } else if (originalUrl?.contains("/pages/member/completePayment") == true) {
                bridge?.updateUser()
                bridge?.close()
            } else {
                webView?.goBack()
            }
        } else {
            finish()
        }
    }

    /**
     * Clears the container first so repeated calls never stack WebViews, then adds one that fills
     * its parent.
     */
    private fun createWebView() {
        flWebLayout.removeAllViews()
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        webView = WebView(flWebLayout.context)
        webView?.layoutParams = layoutParams
        flWebLayout.addView(webView)
    }

    private fun initWebView() {
        val webView = this.webView ?: return
        WebViewHelper.setup(webView, this)
        // The bridge needs the page's WebView and the launcher, so it is built after createWebView
        // and after register is set in onCreate.
        bridge = JsBridge(this, this.webView, register)
        bridge?.setOnAppNotInstalled {
            // Runs on the main thread whichever thread the bridge calls from, since it builds and
            // shows a dialog.
            runOnUiThread {
                val dialog = DialogHelper.showInputDialog(
                    this,
                    " ",
                    "未安装数字人民币APP,请下载数字人民币APP",
                    8,
                    positiveFunc = { _: View, _: String ->
                        val uri = Uri.parse("https://pilot.app.ecny.pbcdci.cn/download/index.html")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    })
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        }
        // Page scripts reach the bridge under the name "android". The !! holds because bridge was
        // just assigned.
        webView.addJavascriptInterface(bridge!!, "android")
        // When the client hands over a URI, the gas cards are fetched first. If a card exists,
        // recharge payment opens with the URI's amount parameter, or an empty string when it is
        // missing. Both lambdas return false in every case.
        webView.webViewClient = WebViewHelper.createWebViewClient(this, this.webView) { uri ->
            getGasCardGlobal {
                val card = GasCardHolder.getCard() ?: return@getGasCardGlobal false
                val amount = uri.getQueryParameter("amount") ?: ""
                PayBusinessActivity.start(
                    webView.context,
                    "pay_type_recharge",
                    null,
                    PayObj(amount, "加油卡充值", card)
                )
                false
            }
            false
        }
        webView.webChromeClient = WebViewHelper.createWebChromeClient(this, pgBar)
    }

    private fun genCode(amt: String, img: ImageView) {
        launchNoRepeatActivity {
            getViewModel().bsCode(mapOf("amount" to amt)).collect {
                handleResponse(it) { code ->
                    val density = AppContext.get().resources.displayMetrics.density
                    // Converts 200 dp to pixels, with +0.5 for rounding: at density 2.75, 200 ×
                    // 2.75 + 0.5 = 550.5, giving 550 px.
                    val w = (200 * density + 0.5f).toInt()
                    val bitmap = QrCodeUtils.encode(code!!, w)
                    img.setImageBitmap(bitmap)
                    // The polling loop queries the store with this code.
                    cardNo = code!!
                    isPaying = true
                    if (!isRefresh) {
                        startRefresh()
                    }
                }
            }
        }
    }

    /**
     * The first card, or null when the list is null or empty, is stored in GasCardHolder before
     * doing runs on the main thread. The Boolean doing returns is ignored.
     */
    private fun getGasCardGlobal(doing: () -> Boolean) {
        launchNoRepeatActivity {
            getViewModel().cards().collect {
                handleResponse(it) { cards ->
                    Logger.log("cards:$cards")
                    Logger.log("${getPageName()}--3")
                    if (cards == null) {
                        GasCardHolder.setCard(null)
                        runOnUiThread {
                            doing.invoke()
                        }
                    } else {
                        GasCardHolder.setCard(cards.firstOrNull())
                        runOnUiThread {
                            doing.invoke()
                        }
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        Logger.log("onResume---- ${webView?.url}")
        val current = webView ?: return
        // Merchant pages reload on every resume. The oil top-up page reloads with the account name
        // as cardNo and the user's token, but only when an account name is set.
        val isOpenMerchant = current.url?.contains("/merchant/index")

        if (isOpenMerchant == true) {
            webView?.reload()
        } else {
            if (current.url?.contains("/oiling/oilTopUp") == true) {
                if (!AccountState.getAccountName().isNullOrEmpty()) {
                    webView?.loadUrl(
                        ApiConfig.baseUrl() + "wxmini/#/pages/oiling/oilTopUp?cardNo=${
                            AccountState.getAccountName()
                        }&token=${UserManager.getInstance().getToken()}"
                    )
                }
            }
        }

    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * Also resets the shared account id to an empty string, so the next screen does not see this
     * one's account.
     */
    override fun onDestroy() {
        super.onDestroy()
        isRefresh = false
        AccountState.setAccountId("")
    }

    /**
     * Status 100 waits 1.5 s and re-enables the toast. Status 200 closes dialogs and, when
     * responseCode is "10000", opens the success page with the formatted amount and stops polling.
     * Any other status waits 1.5 s, closes dialogs and shows the error once.
     */
    private suspend fun refresh() {
        getViewModel().pollQueryStore(cardNo).collect {
            when (it) {
                is ApiResult.Success<KPResult<PayResult>> -> {
                    val code = it.data.statusCode
                    if (code == 100) {
                        delay(1500L)
                        canRefresh = true
                    } else if (code == 200) {
                        DialogHelper.dismissAll()
                        if (it.data.content?.responseCode == "10000") {
                            val money = it.data.content?.qrcodePay?.amount?.formatMoney()
                            NavActivity.launch(this@WebActivity, "nav_pay_succ", money, "收款成功")
                            isPaying = false
                            isRefresh = false
                        }
                    } else {
                        delay(1500L)
                        DialogHelper.dismissAll()
                        if (canRefresh) {
                            ToastUtil.show(it.data.errorMessage.toString())
                            canRefresh = false
                        }
                    }
                }

                is ApiResult.Error -> {
                    it.exception.printStackTrace()
                    isRefresh = false
                }

                else -> {}
            }
        }

    }

    /**
     * Each round waits 300 ms and then runs refresh to completion, so rounds are at least 300 ms
     * apart, plus the 1.5 s refresh waits on non-200 statuses. isPaying is checked only between
     * rounds.
     */
    private fun startRefresh() {
        launchNoRepeatActivity {
            // Poll the payment state while a receive code is active
            while (isPaying) {
                isRefresh = true
                delay(300L)
                refresh()
            }
        }
    }

}
