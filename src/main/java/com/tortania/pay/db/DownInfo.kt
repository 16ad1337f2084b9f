/*
 * Holds download data decoded by Moshi.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * A missing title or content reads as an empty string.
 */
@JsonClass(generateAdapter = true)
data class DownInfo(
    val downLink: String,
    val verCode: Int,
    val force: Int,
    val title: String? = "",
    val content: String? = ""
)
