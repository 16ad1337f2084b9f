package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * The user's invoice titles; the screens read them as list.
 */
@JsonClass(generateAdapter = true)
data class ResponseInvoIce(
    val titleList: List<InvoIceInfo>
) {
    val list: List<InvoIceInfo> get() = titleList
}
