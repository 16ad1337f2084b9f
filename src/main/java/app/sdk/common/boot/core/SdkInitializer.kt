package app.sdk.common.boot.core

import android.app.Application
import app.common.AppConfig
import cn.jpush.android.api.JPushInterface
import com.tortania.pay.BuildConfig
import com.umeng.commonsdk.UMConfigure

/**
 * The SDK work done at process start. Only what collects no data before the privacy consent:
 * the analytics pre-initialisation and the push log level. The SDKs themselves are started by
 * the launch screen once the user has agreed (SplashActivity.startApp).
 */
class SdkInitializer private constructor() {

    fun init(app: Application) {
        UMConfigure.preInit(app, AppConfig.appKey, "Umeng")
        JPushInterface.setDebugMode(BuildConfig.BUILD_TYPE != "release")
    }

    companion object {
        private val instance = SdkInitializer()

        @JvmStatic
        fun getInstance(): SdkInitializer = instance
    }
}
