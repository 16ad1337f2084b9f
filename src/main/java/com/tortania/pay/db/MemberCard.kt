package com.tortania.pay.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates this adapter at compile time. A missing non-null key such as cardValidTime fails
 * parsing. giftAmount is 0.0 only when its key is absent, and null when sent as null.
 */
@JsonClass(generateAdapter = true)
data class MemberCard(
    val id: Int,
    val status: Int,
    //充值总金额
    val totalAmount: Double,
    //充值计入余额部分
    val amount: Double,
    //赠送金额
    val giftAmount: Double? = 0.0,
    //创建时间
    val createTime: String,
    //修改时间
    val updateTime: String? = null,
    //充值卡码
    val cardCode: String,
    //门店code
    val shopCode: String,
    //卡类型
    val shopType: String,
    //卡号
    val cardNo: String? = null,
    //用户编号
    val userNo: String? = null,
    //会员卡等级编号
    val cardLevel: String? = null,
    //卡状态
    val cardState: String,
    //创建人
    val createBy: String,
    //修改人
    val updateBy: String? = null,
    //备注
    val remark: String? = null,
    //关联businessPackage code
    val packageCode: String? = null,
    //门店名称
    val shopName: String? = null,
    //卡有效期
    val cardValidTime: String
) : Serializable
