/*
 * Top-level helpers shared by the app's screens: they wrap suspend calls into result flows, route
 * server status codes to callbacks, log the user out and reopen login, and launch dial, clipboard,
 * browser, market and APK download actions. Network calls are wrapped by apiRequest, and each
 * ApiResult it emits goes to handleUserResult or handleKPResult, which close open dialogs and
 * branch on the status code. Status 10005 leads to logout, which holds logoutLock, clears the
 * stored profile, publishes UserEvent.Logout and then calls configureGySdk, whose pre-login step
 * ends by starting LoginActivity. openMarket falls back to openBrowser when no store app can
 * handle the intent.
 */
@file:JvmName("CommonKt")
@file:JvmMultifileClass

package app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import app.common2.AppDirs
import app.core.AppContext
import app.common2.ui.activity.ActivityStack
import app.common2.ApiResult
import app.common2.util.log.Logger2
import app.input.ToastUtil
import app.util.AppMarkets
import app.util.BrandType
import app.util.DeviceInfo2
import callback.DownloadListener
import com.tortania.pay.BuildConfig
import com.tortania.pay.R
import com.tortania.pay.db.DownInfo
import com.tortania.pay.db.KPResult
import com.tortania.pay.db.ResponsePayBase
import com.tortania.pay.db.UserBean
import com.tortania.pay.ui.activity.LoginActivity
import com.tortania.pay.ui.activity.MainActivity
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import dialog.UpdateDialogConfig
import dialog.UpdateDialogStyle
import downloader.ApkDownloader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.concurrent.locks.ReentrantLock

/**
 * The flow is cold, so block runs again on every collection. Each collection emits exactly one
 * value: success with the block's return value, or error carrying the thrown exception. No loading
 * state is ever emitted here.
 */
fun <T> apiRequest(block: suspend () -> T): Flow<ApiResult<T>> = flow {
    try {
        val result = block()
        emit(ApiResult.ApiResultSuccess(result))
    } catch (e: Exception) {
        emit(ApiResult.ApiResultError(e))
    }
}


fun dialPhone(context: Context, phoneNum: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // The number goes into the URI unencoded. ACTION_DIAL only opens the dialer with the number
    // filled in, so no call permission is needed.
    val data = Uri.parse("tel:$phoneNum")
    intent.data = data
    context.startActivity(intent)
}

fun copyToClipboard(content: String, context: Context) {
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip replaces whatever the system clipboard held before.
    val clipData = ClipData.newPlainText("Label", content)
    cm.setPrimaryClip(clipData)
}


fun logout() {
    // The lock is reentrant, so a nested call on the same thread passes straight through.
    // Concurrent callers from other threads run one after another, and any that arrive after the
    // login screen is up return early.
    logoutLock.lock()
    try {
        val loginActivity = ActivityStack.getActivity(LoginActivity::class.java)
        val loginActivities = ActivityStack.activities.filterIsInstance<LoginActivity>()
        Logger2.log("mainActivity-logout-1:$loginActivity - ${ActivityStack.activities}")
        Logger2.log("mainActivity-logout-2:$loginActivities - ${ActivityStack.activities}")
        // A LoginActivity already on the stack means a logout has already run. Returning here
        // keeps repeated 10005 responses from opening login again.
        if (loginActivity != null || loginActivities.isNotEmpty()) {
            return
        }
        val userPrefs = AppSession.userPrefs
        // Only nickname, address and phone are cleared. Any other stored fields are left
        // unchanged.
        userPrefs.setNickname("")
        userPrefs.setAddress("")
        userPrefs.setPhone("")

        userFlow.value = UserEvent.Logout
        var mainActivity = ActivityStack.getActivity(MainActivity::class.java)
        Logger2.log("mainActivity-logout-2:${mainActivity} - ${ActivityStack.activities}")

        Logger2.log("mainActivity-logout-3:${mainActivity} - ${ActivityStack.activities}")
        // Switching to the home tab keeps the user off a logged-in page when they come back from
        // the login screen.
        if (mainActivity != null) {
            mainActivity.selectHomeTab()
        }
        // This must come last, because it ends by starting LoginActivity, which the early-return
        // check above looks for on the next call.
        configureGySdk()
    } finally {
        logoutLock.unlock()
    }

}

fun hasPermission(context: Context, permission: String): Boolean {
    return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

fun configureGySdk() {
    // Both debug switches are on for every build type except "release".
    GYManager.getInstance().setDebug(BuildConfig.BUILD_TYPE != "release")
    GYManager.getInstance().setELoginDebug(BuildConfig.BUILD_TYPE != "release")
    initOneClickLogin()
}


fun initOneClickLogin() {
    // Init reports its outcome only through the log. The pre-login check below runs straight after
    // this call returns, without waiting for the callback.
    GYManager.getInstance().init(AppContext.context, object : GyCallBack {

        override fun onSuccess(gyResponse: GYResponse) {
            Logger2.log("init onSuccess response:$gyResponse")
        }

        override fun onFailed(gyResponse: GYResponse) {
            Logger2.log("init onFailed response:$gyResponse")
        }

    })
    if (!GYManager.getInstance().isPreLoginResultValid) {
        // Pre-login runs only when no cached valid result exists, with a timeout of 3000. Both
        // callbacks start LoginActivity, so the login screen opens whether or not pre-login
        // succeeds.
        GYManager.getInstance().ePreLogin(3000, object : GyCallBack {
            override fun onSuccess(response: GYResponse) {
                Logger2.log("登录前一个界面 提前预登录成功 prelogin:$response")
                LoginActivity.start(AppContext.context)
            }

            override fun onFailed(response: GYResponse) {
                Logger2.log("登录前一个界面 提前预登录失败 prelogin:$response")
                LoginActivity.start(AppContext.context)
            }
        })
    } else {
        LoginActivity.start(AppContext.context)
    }
}


fun openBrowser(context: Context, url: String?) {
    Logger2.log("openBrowser - url:${url}")
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = url?.let { Uri.parse(it) }
    // A null url leaves the intent without data, and it skips straight to the toast without asking
    // the package manager.
    if (url != null && intent.resolveActivity(context.packageManager) != null) {
        intent.resolveActivity(context.packageManager)
        context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
    } else {
        ToastUtil.showLong("无应用商店,无浏览器.无法下载")
    }
}


suspend fun <T> FragmentActivity.handleUserResult(
    result: ApiResult<ResponsePayBase<T>>,
    onSuccess: suspend (ResponsePayBase<T>) -> Unit
) {
    // Dialogs are closed before branching, so a Loading result replaces any open dialog and a
    // final result clears the loading one.
    DialogHelper.dismissAll()
    when (result) {
        is ApiResult.ApiResultSuccess -> {
            val response = result.data
            when (response.code) {
                // Codes 0, 200 and 10000 all count as success. 10005 means the session is no
                // longer valid, and any other code shows the server's msg.
                0, 200, 10000 -> onSuccess(response)
                10005 -> logout()
                else -> ToastUtil.showLong(response.msg)
            }
        }

        is ApiResult.ApiResultLoading -> {
            DialogHelper.showLoadingDialog(this)
        }

        is ApiResult.ApiResultError -> {
            // Network errors are only printed. Unlike handleKPResult, nothing is shown to the
            // user.
            result.exception.printStackTrace()
        }
    }
}

// 通用KPResult处理工具
suspend fun <T> FragmentActivity.handleKPResult(
    result: ApiResult<KPResult<T>>,
    onSuccess: suspend (T) -> Unit,
    onNoWallet: () -> Unit = {
        ToastUtil.showLong("未注册数币钱包")

    },
    onUnregistered: (T) -> Unit = {},
    onLogout: () -> Unit = {
        logout()
    },
    onSuccessWithMessage: (T, String) -> Unit = { _, _ -> },
    onError: (String) -> Unit = {
        ToastUtil.showLong(it)

    }
) {
    DialogHelper.dismissAll()
    when (result) {
        is ApiResult.ApiResultSuccess -> {
            val kpResult = result.data
            when (kpResult.statusCode) {
                // The content is cast unchecked to T. A mismatched type does not fail here but at
                // the first place onSuccess uses the value as T.
                0, 200, 10000 -> onSuccess(kpResult.content as T)
                // Status 100 is a success that also carries a message, for example a notice shown
                // together with the data.
                100 -> onSuccessWithMessage(kpResult.content as T, kpResult.errorMessage ?: "")
                40084 -> onNoWallet()
                10005 -> onLogout()
                40183 -> onUnregistered(kpResult.content as T)
                else -> onError(kpResult.errorMessage ?: "")
            }
        }

        is ApiResult.ApiResultLoading -> {
            DialogHelper.showLoadingDialog(this)
        }

        is ApiResult.ApiResultError -> {
            result.exception.printStackTrace()
            // A missing exception message falls back to an empty string before onError runs.
            onError(result.exception.message ?: "")
        }
    }
}

fun showToast(msg: String) {
    ToastUtil.showLong(msg)
}


/**
 * Shared by every logout call. It serializes the check-then-clear sequence.
 */
val logoutLock = ReentrantLock()

fun openMarket(context: Context, url: String?, appId: String?) {
    // The market URI is built from appId alone. url is used only by the browser fallback.
    val uri = Uri.parse("market://details?id=$appId")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    val brand = DeviceInfo2.brand
    // Three brands pin the intent to one store package and one brand to another. All other brands
    // let the system choose among installed stores.
    if (brand == BrandType.brandA || brand == BrandType.brandB || brand == BrandType.brandC) {
        intent.setPackage(AppMarkets.huawei)
    } else if (brand == BrandType.brandD) {
        intent.setPackage(AppMarkets.xiaomi)
    }
    // NEW_TASK lets this start from a non-Activity context such as the application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        openBrowser(context, url)
    }
}

fun downloadApk(act: Activity, info: DownInfo) {
    // 配置对话框样式
    val dialogStyle = UpdateDialogStyle().apply {
        setTitle("PLENTIFUL")
        setCancelText("下次再说")
        setButtonTextColor(R.color.color_main)
        setButtonBackground(R.drawable.shape_bg_btn_provider)
        setBackgroundColor(Color.BLACK)
        setTextSize(18f)
        setProgressColor(Color.parseColor("#88e16531"))
    }

// 配置下载参数
    val config = UpdateDialogConfig().apply {
        // A force value of exactly 1 makes the update mandatory. Any other value, including 0,
        // leaves it optional.
        setForce(info.force == 1)
        setDebugMode(BuildConfig.BUILD_TYPE != "release")
        setAutoInstall(true)
        setShowProgress(true)
        setCancelable(true)
        setIconRes(R.color.color_main)
        // 设置保存路径
        val folder = AppDirs.INSTANCE.getExternalDir("apks")?.absolutePath

        // Falls back to internal app storage when the external "apks" directory is unavailable.
        setSavePath(folder ?: act.filesDir.absolutePath)
        // 设置文件名
        setFileName("kp_${info.verCode}_${BuildConfig.BUILD_TYPE}.apk")
    }

// 启动下载
    ApkDownloader.builder()
        .setUrl(info.downLink)
        .setTitle(info.title ?: "")
        .setDescription(info.content?.replace("\\n", "\n") ?: "")
        .setConfig(config)
        .setStyle(dialogStyle)
        .setListener(object : DownloadListener {
            // All four listener callbacks are left empty, so progress, completion and errors are
            // handled only by the downloader's own dialog.
            override fun onStart() {
            }

            override fun onProgress(progress: Int) {
            }

            override fun onFinish() {
            }

            override fun onError(error: Throwable) {
            }
        })
        .start()
}
