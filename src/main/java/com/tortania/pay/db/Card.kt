package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * CardJsonAdapter reads these from the JSON keys User_Id, Card_Num, Full_Name, Fied1 and Fied2.
 */
@JsonClass(generateAdapter = true)
data class Card(
    val userId: String, val cardNum: String, val fullName: String,
    val field1: String? = null, val field2: String? = null,
) : Serializable
