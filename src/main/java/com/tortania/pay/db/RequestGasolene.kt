package com.tortania.pay.db

import app.common.AppSession
import app.common.generateRequestId
import e.r.a.JsonClass

/**
 * msgId, token and timestamp are evaluated anew for each instance unless they are supplied
 * explicitly, as from JSON.
 */
@JsonClass(generateAdapter = true)
data class RequestGasolene(
        val msgId : String = generateRequestId(),
        val token: String = AppSession.userPrefs.token,
        val timestamp: Long = System.currentTimeMillis(),
        val body: Map<String,String>

)
