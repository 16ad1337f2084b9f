package com.tortania.pay.db

import app.common.AppSession
import app.common.generateRequestId
import com.squareup.moshi.JsonClass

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

/**
 * The screens pass the request body as params, customParams, queryParams, param, data or
 * conditionMap; each of them is sent as body, its values as text.
 */
fun RequestGasolene(
        params: Map<String, Any>? = null,
        customParams: Map<String, Any>? = null,
        queryParams: Map<String, Any>? = null,
        param: Map<String, Any>? = null,
        data: Map<String, Any>? = null,
        conditionMap: Map<String, Any>? = null
) = RequestGasolene(body = (params ?: customParams ?: queryParams ?: param ?: data ?: conditionMap).orEmpty()
        .mapValues { it.value.toString() })
