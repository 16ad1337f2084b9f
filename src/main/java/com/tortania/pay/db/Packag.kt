/*
 * Describes one shop package that links a product code to a paid amount and a gift amount.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * Unlike the other records it is not Serializable; amount and giftAmount default to 0.0 when
 * absent but stay null if the JSON sends null.
 */
@JsonClass(generateAdapter = true)
data class Packag(
    val id: Int,
    //创建时间
    val createTime: String? = null,
    //状态
    val status: Int,
    //'门店code'
    val shopCode: String,

    //商品编号
    val productCode: String,
    //套餐编号
    val packageCode: String,
    //'套餐名称'
    val packageName: String,
    //'套餐金额，实付'
    val amount: Double? = 0.0,
    //'套餐金额，赠送'
    val giftAmount: Double? = 0.0,

    //创建人
    val createBy: String? = null,
    //修改人
    val updateBy: String? = null,
)
