package com.tortania.pay.db

import com.squareup.moshi.JsonClass

//底部 导航
@JsonClass(generateAdapter = true)
data class MainNav(
        val umeng: String,//友盟ID

        val weburl: String,//地址

        val title: String,//名称

        val icourl: String,//图标
        val type: String,

        val weburlOther: String? = "",//其它地址
        val appName: String? = "",//三方包名
        val action: String = ""
)
