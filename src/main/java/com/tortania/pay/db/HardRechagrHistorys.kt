package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * The recharge history of a hard wallet card; the screens read the records as list.
 */
@JsonClass(generateAdapter = true)
data class HardRechagrHistorys(
    val dataList: List<HardRechagrHistory>
) {
    val list: List<HardRechagrHistory> get() = dataList
}
