/*
 * Holds one dictionary entry decoded from JSON by a Moshi-generated adapter.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * Only cssClass, listClass, updateTime and remark may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class Discount(
    val dictCode: Int,
    val dictSort: Int,
    val dictLabel: String,
    val dictValue: String,
    val dictType: String,
    val cssClass: String? = null,
    val listClass: String? = null,
    val isDefault: String,
    val status: String,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val updateTime: String? = null,
    val remark: String? = null,
)
