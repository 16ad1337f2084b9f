package com.tortania.pay.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import app.common2.util.log.Logger2 as AppLogger
/**
 * Set false only when a client message arrives before the remote messenger. The next 131074 then
 * sends the held message.
 */
class MSPService : Service() {
    var remoteMessenger: Messenger? = null
    lateinit var clientMsg: Message
    var connected = true
    private val messenger = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            AppLogger.log("MSPService ${msg.what} ${msg.data["data"]}${msg.data}")
            when (msg.what) {
                // the remote side hands over its messenger
                131074 -> {
                    remoteMessenger = msg.obj as Messenger
                    if (!connected) sendClientMessage()
                }
                // a client message, forwarded once a remote messenger is known
                65537 -> {
                    // The looper recycles msg once handleMessage returns, so a copy is kept. Only
                    // the latest client message is held.
                    clientMsg = Message.obtain(msg)
                    if (remoteMessenger == null) {
                        connected = false
                        // Returning here skips super.handleMessage.
                        return
                    }
                    sendClientMessage()
                }
            }
            super.handleMessage(msg)
        }
    })

    /**
     * clientMsg must already be set by a 65537 message. Nothing is sent while remoteMessenger is
     * null.
     */
    fun sendClientMessage() {
        val message = Message.obtain().apply {
            what = 131073
            obj = clientMsg
        }
        remoteMessenger?.send(message)
    }

    override fun onBind(intent: Intent?): IBinder {
        return messenger.binder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }
}
