/*
 * Holds a user record read from JSON, with optional authorities and equity fields; only token can
 * change after creation.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, so non-null fields without defaults must appear in the JSON or
 * parsing fails.
 */
@JsonClass(generateAdapter = true)
data class UserBean(
    val avatar: String?=null,
    val createdAt: String,
    val email: String?=null,
    val id: Long,
    val userNo: String,
    val mobile: String,
    val status: String,
    var token: String?="",
    val username: String,
    val cnpcUserId: String?="",
    val walletAgreeNo: String?="",
    val authorities: List<AuthoritiesBean>?=null,
    val equityCode: String?="",//权益码
    val equityDate: String?="",//权益激活时间
    val equityLevel:String?=""//权益激活级别
)
