package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * The fuel types of a station; the screens read them as list or data.
 */
@JsonClass(generateAdapter = true)
data class ResponseOilInfoList(
    val oilInfoList: List<OilInfo>
) {
    val list: List<OilInfo> get() = oilInfoList
    val data: List<OilInfo> get() = oilInfoList
}
