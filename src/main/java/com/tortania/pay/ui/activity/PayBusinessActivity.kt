/*
 * Hosts the payment screen and, for the "pay_type_pay" type, exchanges messages with MSPService to
 * get its request and return an answer. The activity binds the service and sends it replyMessenger
 * under 0x20002. The service forwards the caller's Message under 0x20001, and its "data" string
 * becomes payData. checkUser then either starts login or adds PayBusinessFragment.
 * finishWithResult answers the stored message's replyTo under 0x10001. pendingMessage and payData
 * are shared between the handler, checkUser and replyResult.
 */
package com.tortania.pay.ui.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import app.common.repeatActivity
import app.common2.tools.JsonFactory
import app.lib.data.json.TypeToken2
import app.common2.util.log.Logger2
import app.input.ToastUtil
import com.tortania.pay.R
import com.tortania.pay.db.UserBean
import com.tortania.pay.service.MSPService
import com.tortania.pay.ui.KPActivity
import com.tortania.pay.ui.fragment.payment.PayBusinessFragment
import java.io.Serializable

class PayBusinessActivity : KPActivity() {

    /**
     * Holds the caller's forwarded message; while it is null, replyResult sends nothing.
     */
    var pendingMessage: Message? = null
    var payType = ""
        private set
    var payData = ""
    var serializableData: Serializable? = null
        private set

    private var clientMessenger: Messenger? = null

    /**
     * Tied to the main looper, so checkUser and its fragment transaction run on the UI thread.
     */
    private val replyMessenger = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            Logger2.log("收到数据 $msg")
            // The service forwards the caller's message in obj
            if (msg.what == 0x20001) {
                pendingMessage = msg.obj as Message
                // A missing "data" entry gives an empty string, which keeps checkUser waiting for
                // the pay type.
                payData = pendingMessage?.data?.getString("data") ?: ""
                checkUser()
            }
            super.handleMessage(msg)
        }
    })

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            clientMessenger = Messenger(service)
            // Hand our messenger to the service so it can forward requests here
            val message = Message.obtain()
            message.what = 0x20002
            message.obj = replyMessenger
            clientMessenger?.send(message)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            clientMessenger = null
        }
    }

    /**
     * The reply is sent before finish; with no pending message the activity just closes.
     */
    fun finishWithResult(result: String) {
        replyResult(result)
        finish()
    }

    private fun replyResult(result: String) {
        pendingMessage?.let {
            // Message.obtain(orig) copies the original's fields, including replyTo, before what
            // and data are replaced here.
            Message.obtain(it).apply {
                val data = Bundle()
                data.putString("result", result)
                what = 0x10001
                this.data = data
            }.run {
                it.replyTo.send(this)
            }
        }
    }

    private fun checkUser() {
        // For the pay type an empty payData means the service has not forwarded a request yet, so
        // the method returns and waits. For example, a start without "pay_data" gives "", and a
        // later 0x20001 carrying "abc" lets it continue. Other types never wait.
        if (payType == "pay_type_pay") {
            if (payData.isEmpty()) {
                return
            }
        }
        Logger2.log("checkUser-1")
        // With no stored JSON, user keeps whatever value it already had.
        if (prefs.userJson.isNotEmpty()) {
            val json = prefs.userJson
            user = JsonFactory.moshiBuild().adapter<UserBean>(
                object : TypeToken2<UserBean>() {}.type
            ).fromJson(json)
        }
        if (user == null) {
            Logger2.log("checkUser-3")
            LoginActivity.start(this)
        } else {
            Logger2.log("checkUser-2")
            // checkUser can run more than once, from the repeat callback and from the service
            // message; this lookup skips adding when a fragment tagged with the class's simple
            // name already exists.
            if (supportFragmentManager.findFragmentByTag(PayBusinessFragment::class.java.simpleName) == null) {
                addFragment(
                    R.id.fragment,
                    PayBusinessFragment.newInstance(payType, payData, serializableData)
                )
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_business)
        // A missing extra defaults to the pay type, so the empty check below only catches an
        // explicitly empty string.
        payType = intent.getStringExtra("pay_type") ?: "pay_type_pay"
        payData = intent.getStringExtra("pay_data") ?: ""
        serializableData = intent.getSerializableExtra("data_serializable")
        if (TextUtils.isEmpty(payType)) {
            ToastUtil.showLong("参数错误!缺少type")
            return
        }
        Logger2.log(payType)
        if (payType == "pay_type_pay") {
            bindService(Intent(this, MSPService::class.java), connection, BIND_AUTO_CREATE)
        }
        repeatActivity(this) {
            Logger2.log("repeat")
            checkUser()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Uses the same condition as the bind in onCreate. After the early return for an empty
        // type, payType is "", so no unbind is attempted.
        if (payType == "pay_type_pay") {
            unbindService(connection)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are passed on, to every attached fragment.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val fragments = supportFragmentManager.fragments
        if (fragments.size > 0) {
            fragments.forEach { fragment -> fragment.onActivityResult(requestCode, resultCode, data) }
        }
    }

    companion object Launcher {
        /**
         * A null config arrives as a missing extra, which onCreate turns into an empty payData.
         */
        fun start(context: Context, type: String, config: String?, serializableData: Serializable?) {
            context.startActivity(Intent(context, PayBusinessActivity::class.java).apply {
                putExtra("pay_type", type)
                putExtra("pay_data", config)
                putExtra("data_serializable", serializableData)
            })
        }
    }

}
