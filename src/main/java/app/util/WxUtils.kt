/*
 * Wraps the WeChat open SDK to launch mini programs and to share web pages or mini program cards
 * to a chat. Callers use the shared instance and call init with a Context first, which stores the
 * context and registers the API object. shareWebpage loads its thumbnail with Glide and sends the
 * request only once the bitmap arrives. shareMiniProgram builds its thumbnail from a bundled
 * drawable and sends at once.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import app.common.AppConfig
import app.common2.util.log.Logger2
import com.tortania.pay.BuildConfig
import com.tortania.pay.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class WxUtils {

    companion object {
        /**
         * Created once under a lock on first access, but it still needs init before any other
         * call.
         */
        val instance: WxUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WxUtils() }
    }

    private var wxApi: IWXAPI? = null
    private var context: Context? = null

    /**
     * 构造一个用于请求的唯一标识
     */
    private fun makeTransactionId(type: String): String {
        // Appends the current time in milliseconds to the type, e.g. "webpage" at 12345 gives
        // "webpage12345". Two calls in the same millisecond give the same id.
        return type + System.currentTimeMillis()
    }

    /**
     * 跳转到小程序的福利活动页
     */
    fun launchWelfarePage() {
        launchMiniProgram(
            "WX_APP_ID_PLACEHOLDER",
            "MINI_PROGRAM_ID_PLACEHOLDER",
            "pages/activity/welfare/index"
        )
    }

    /**
     * 跳转到微信小程序
     */
    fun launchMiniProgram(appId: String,userName: String, path: String) {
        // Reads the context set by init and builds a new API object for the given app id instead
        // of reusing wxApi.
        val api = WXAPIFactory.createWXAPI(context, appId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        // 正式版:0，体验版:2
        req.miniprogramType = if (BuildConfig.BUILD_TYPE == "release") 0 else 2
        api.sendReq(req)
    }

    /**
     * Must run before the share and launch methods, since they read context and wxApi. It returns
     * this so it can be chained onto instance.
     */
    fun init(context: Context): WxUtils {
        this.context = context

        wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", false)
        wxApi?.registerApp("WX_APP_ID_PLACEHOLDER")
        return this
    }


    /**
     * 分享网页到微信
     */
    fun shareWebpage(title: String, desc: String, img: String, url: String) {
        // context!! throws if init has not run. The request is sent only from onResourceReady, so
        // this method shares nothing unless the image loads.
        Glide.with(context!!).asBitmap().load(img).into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(drawable: Drawable?) {

            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val webpage = WXWebpageObject()
                // The url argument is a route placed after the hash, e.g. "detail/7" gives
                // h5BaseUrl + "wxmini/#/detail/7".
                webpage.webpageUrl = AppConfig.h5BaseUrl + "wxmini/#/" + url
                Logger2.log("webpageUrl:" + AppConfig.h5BaseUrl + "wxmini/#/" + url)
                val msg = WXMediaMessage(webpage)
                msg.title = title
                msg.description = desc
                // Encodes the loaded bitmap as PNG for the thumbnail, passing false where
                // shareMiniProgram passes true.
                msg.thumbData = resource.toPngBytes(false)

                val req = SendMessageToWX.Req()
                req.transaction = makeTransactionId("webpage")
                req.message = msg
                // WXSceneSession sends the message to a chat session rather than to Moments or
                // favorites.
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxApi?.sendReq(req)
            }
        })
    }

    /**
     * 分享小程序到微信
     */
    fun shareMiniProgram(
        url: String, miniprogramType: Int,
        userName: String, path: String,
        title: String, desc: String
    ) {
        Logger2.log("分享小程序 不带图片")
        val wxMiniProgramObject = WXMiniProgramObject()
        wxMiniProgramObject.webpageUrl = url // 兼容低版本的网页链接
        wxMiniProgramObject.miniprogramType = miniprogramType// 正式版:0，测试版:1，体验版:2
        wxMiniProgramObject.userName = userName     // 小程序原始id
        wxMiniProgramObject.path = path            //小程序页面路径

        val msg = WXMediaMessage(wxMiniProgramObject)
        msg.title = title
        msg.description = desc // 小程序消息desc
        // The thumbnail comes from a bundled drawable, so the request is sent synchronously.
        // context?.resources passes null if init has not run.
        val thumbPngBytes = BitmapFactory.decodeResource(context?.resources, R.drawable.small_program_share_bg).toPngBytes(true)
        msg.thumbData = thumbPngBytes // 小程序消息封面图片

        val req = SendMessageToWX.Req()
        req.transaction = makeTransactionId("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        wxApi?.sendReq(req)
    }

}
