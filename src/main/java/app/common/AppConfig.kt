package app.common

import app.pay.core.common.Constant

/**
 * Addresses of the app's H5 pages and the analytics key. The H5 base is the system property
 * "tortania.h5BaseUrl", else the h5/ path of the backend (Constant.BASE_URL).
 */
object AppConfig {

    /** For Java callers that write AppConfig.Companion. */
    @JvmField
    val Companion = this

    val h5BaseUrl: String
        @JvmName("h5BaseUrl") get() = System.getProperty("tortania.h5BaseUrl") ?: (Constant.BASE_URL + "h5/")

    fun getH5BaseUrl(): String = h5BaseUrl

    /** The page that grants the gas-card partner access to the user's account. */
    val grantUrl: String get() = h5BaseUrl + "#/pages/grant/index"

    /** The gas partner's page. */
    val partnerUrl: String get() = h5BaseUrl + "#/pages/partner/index"

    /** The partner's OAuth login page. */
    val oauthUrl: String get() = h5BaseUrl + "#/pages/oauth/index"

    /** Analytics (Umeng) application key. */
    val appKey: String = "tortania-pay"
}
