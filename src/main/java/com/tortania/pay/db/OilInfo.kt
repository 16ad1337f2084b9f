package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * One fuel type of a station. oilGunNo is a comma list of the guns that serve it. The screens
 * read the fuel name as name or oilName and the gun list as gunNos, oilGunNos or guns.
 */
@JsonClass(generateAdapter = true)
data class OilInfo(
    val oilGunNo: String,
    val oilId: String,
    val oilProductName: String
) {
    val name: String get() = oilProductName
    val oilName: String get() = oilProductName
    val gunNos: String get() = oilGunNo
    val oilGunNos: String get() = oilGunNo
    val guns: String get() = oilGunNo
}
