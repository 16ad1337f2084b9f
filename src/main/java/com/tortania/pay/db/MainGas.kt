package com.tortania.pay.db

import com.squareup.moshi.JsonClass

//油站
@JsonClass(generateAdapter = true)
data class MainGas(
        val shubiFlag: Int,//输币标识

        val gasSource: Int,//油站来源

        val status: String,//油站状态

        val address: String,//加油站的详细地址

        val gunNo: String? = "",//所属的排号

        var distance: String,//距离

        val priceOfficial: String? = "",//官方价

        val priceGun: String? = "",

        val gasStationCode: String,//加油站编码

        val posx: String,//加油站地理坐标-经度

        val posy: String,//加油站地理坐标-纬度

        val price: String? = "",//协议价

        val stationName: String,//加油站的名称

        val stationPhone: String? = null//加油站的电话
)
