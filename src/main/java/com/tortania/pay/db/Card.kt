package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Property names are the JSON keys, so renaming one breaks decoding.
 */
@JsonClass(generateAdapter = true)
data class Card(
    val User_Id: String, val Card_Num: String, val Full_Name: String,
    val Fied1: String? = null, val Fied2: String? = null,
) : Serializable
