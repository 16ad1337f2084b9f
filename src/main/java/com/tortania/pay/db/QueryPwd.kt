package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * Whether a payment password is set: "1" when it is. The screens read it as status.
 */
@JsonClass(generateAdapter = true)
data class QueryPwd(
    val trsPassword: String
) {
    val status: String get() = trsPassword
}
