package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * userId, invoiceTitleId and isLogo must be present and non-null. All fields are Strings, so Java
 * serialization covers the whole object.
 */
@JsonClass(generateAdapter = true)
data class InvoIceInfo(
    val userId: String,  // 用户 ID
    val invoiceTitleId: String, //发票抬头id

    val invoiceTitle: String? = null,//发票抬头
    val taxCode: String?,//税号
    val addressTax: String? = null,  // 地址（税）
    val telephone: String? = null, // 电话
    val openingBank: String? = null, // 开户银行
    val bankAccount: String? = null, // 银行账户
    @get:JvmName("getIsLogo") val isLogo: String,  // 是否需要logo
    val businessCard: String? = null  // 名片logo
):Serializable
