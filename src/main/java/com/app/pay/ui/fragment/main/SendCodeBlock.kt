package com.app.pay.ui.fragment.main

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.handleApiResult
import com.tortania.pay.ui.fragment.login.UserFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * UserFragment's send-code action: asks for an SMS code of the given type ("LOGIN" or "REGISTER");
 * once sent, shows the image code the form submits with it and counts the send text down.
 */
class SendCodeBlock(
    private val fragment: UserFragment,
    private val phone: String,
    private val type: String,
    private val sendView: TextView,
    private val imgGroup: LinearLayout,
    private val imgView: ImageView
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = UserFragment.`access$getViewModel`(fragment)
        val activity = fragment.requireActivity()
        var sent = false
        viewModel.sendSms(phone, type).collect { result ->
            activity.handleApiResult(result, success = { sent = true })
        }
        if (!sent) return
        viewModel.getVerifiImg().collect { result ->
            activity.handleApiResult(result, success = { data ->
                val bytes = Base64.decode(data?.get("img") ?: "", Base64.DEFAULT)
                imgView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                imgGroup.visibility = View.VISIBLE
            })
        }
        val label = sendView.text
        sendView.isEnabled = false
        for (left in 60 downTo 1) {
            sendView.text = "${left}s"
            delay(1000)
        }
        sendView.text = label
        sendView.isEnabled = true
    }
}
