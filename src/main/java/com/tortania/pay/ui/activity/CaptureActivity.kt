/*
 * Scans QR codes from a camera preview and acts on each decoded result according to the "app_data"
 * type given at start: it either looks up a user's payment channels or submits a store payment
 * with the given amount. onCreate connects CameraScanImpl to the preview and registers this
 * activity as the analyze callback. onScanResultCallback pauses analysis and collects a view-model
 * flow. Success navigates through NavActivity and finishes; most failures show a message and
 * resume analysis 2000 ms later.
 */
package com.tortania.pay.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.camera.view.PreviewView
import app.common.handleResult
import app.common.launchNoRepeatActivity
import app.input.ToastUtil
import app.common2.util.log.logi as logger
import app.common2.toJson
import app.common2.setDebounceClickListener
import app.ui.StatusBarUtil
import app.util.scan.CameraScan
import app.util.scan.CameraScanImpl
import com.tortania.pay.ui.NavActivity
import com.tortania.pay.ui.viewmodel.PaymentViewModel
import com.google.zxing.Result
import com.alvonia.zxing.ViewfinderView
import com.cylalix.merged.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class CaptureActivity : Hilt_CaptureActivity(), CameraScan.AnalyzeCallback {
    private val viewModel: PaymentViewModel by viewModels()
    private lateinit var previewView: PreviewView
    private lateinit var viewfinderView: ViewfinderView
    private lateinit var flashView: View
    private var appData:String=""
    private var amount:String=""
    // Value returned from onScanResultCallback
    private var scanResultHandled = true
    private lateinit var cameraScan: CameraScan

    companion object {
        /**
         * The type goes under "app_data" and the amount under "app_data_1"; the amount defaults to
         * an empty string, which is then sent unchanged in the store request.
         */
        fun start(context: Context, type: String,amount:String="") {
            val intent = Intent(context, CaptureActivity::class.java)
            intent.putExtra("app_data", type)
            intent.putExtra("app_data_1", amount)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture)
        StatusBarUtil.setTranslucent(this)

        appData = intent.getStringExtra("app_data") ?: ""
        amount = intent.getStringExtra("app_data_1") ?: ""
        // An empty type is rejected, because onScanResultCallback only handles "type_user" and
        // "type_business".
        if (appData.isEmpty()) {
            ToastUtil.showLong("无效参数")
            finish()
        }

        previewView = findViewById(R.id.previewView)
        viewfinderView = findViewById(R.id.viewfinderView)
        flashView = findViewById(R.id.ivFlash)

        flashView.setOnClickListener { toggleFlash() }

        // 初始化相机预览
        val cameraScan: CameraScan = CameraScanImpl(this, previewView)
        this.cameraScan = cameraScan
        cameraScan.setAnalyzeCallback(this).setVibrate(true).startCamera()

        findViewById<ImageView>(R.id.back).setDebounceClickListener { finish() }
    }

    /**
     * Inverts the current torch state and copies the new state into the flash view's selected
     * flag, so the icon follows the torch.
     */
    private fun toggleFlash() {
        val isFlashOn = cameraScan.isTorchOn
        cameraScan.enableTorch(!isFlashOn)
        flashView.isSelected = !isFlashOn
    }

    /**
     * Shared failure handler: shows the message and re-enables analysis after 2000 ms;
     * Looper.myLooper()!! requires a thread with a Looper.
     */
    val scanCallback:(String)->Unit = {
        ToastUtil.showLong(it)
        Handler(Looper.myLooper()!!).postDelayed({ cameraScan.setAnalyzeImage(true) }, 2000)
    }

    override fun onScanResultCallback(result: Result): Boolean {
        // Analysis is paused so frames arriving while the request runs cannot start a second
        // lookup; the failure, no-channel and refused-code paths resume it after 2000 ms.
        cameraScan.setAnalyzeImage(false)
        launchNoRepeatActivity {
            // 解析二维码
            when(appData){
                "type_user"->{
                    // A null or empty channel list keeps the user here and scanning resumes later;
                    // otherwise the response is serialized to JSON for "nav_cash_main".
                    viewModel.scanUser(result.text).collect {
                        handleResult(it,{res->
                            if(res?.paymentChannelVos.isNullOrEmpty()){
                                ToastUtil.showLong("未绑定支付方式")
                                Handler(Looper.myLooper()!!).postDelayed({ cameraScan.setAnalyzeImage(true) }, 2000)
                            }else{
                                NavActivity.launch(this@CaptureActivity,"nav_cash_main",res?.let { it.toJson() })
                                finish()
                            }
                        },onFailed=scanCallback)
                    }

                }

                "type_business"->{
                    // Any type other than these two matches no branch, so analysis stays paused.
                    refreshBSStatus(result.text)
                }
            }

        }
        return scanResultHandled
    }

    /**
     * Sends the scanned code with the launch amount; only a responseCode of "10000" opens
     * "nav_pay_bs_succ" with the code and amount.
     */
    private suspend fun refreshBSStatus(qrcode:String){
        val map = mapOf("qrcode" to qrcode, "amount" to amount)
        viewModel.scanStore(map).collect {
            handleResult(it,{res->
                val h = res
                logger(h.toString())
                // A missing responseCode becomes "", which fails the comparison and takes the
                // message-and-resume branch.
                val respCode = res?.get("responseCode") ?: ""
                if("10000" == respCode){
                    NavActivity.launch(this@CaptureActivity,"nav_pay_bs_succ",qrcode,amount)
                    finish()
                }else{
                    ToastUtil.showLong(res?.get("responseMsg"))
                    Handler(Looper.myLooper()!!).postDelayed({ cameraScan.setAnalyzeImage(true) }, 2000)
                }
            },{
                // This path finishes the activity instead of resuming scanning.
                ToastUtil.showLong("支付失败,请重试")
                finish()
            },onFailed=scanCallback)
        }
    }

    override fun onDestroy() {
        // The camera is released before the superclass teardown runs.
        cameraScan.release()
        super.onDestroy()
    }

}
