/*
 * Holds an optional email and user name, with a generated Moshi JSON adapter.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestUser(val email: String? = null, val userName: String?)
