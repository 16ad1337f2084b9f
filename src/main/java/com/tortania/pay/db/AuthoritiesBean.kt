package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * One granted authority of a user (UserBean.authorities).
 */
@JsonClass(generateAdapter = true)
data class AuthoritiesBean(
    val authority: String
)
