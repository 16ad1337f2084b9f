package com.tortania.pay.db

import com.squareup.moshi.JsonClass

/**
 * Binds a gas card. The screen names the card number gasCardId, the ID number linkPhone, the ID
 * type cardType and the holder realName; they go out as cardNo, idNo, idType and userName.
 */
@JsonClass(generateAdapter = true)
class RequestBindInfo(
    gasCardId: String,
    val email: String,
    linkPhone: String,
    cardType: String,
    val phone: String,
    realName: String
) {
    val cardNo: String = gasCardId
    val idNo: String = linkPhone
    val idType: String = cardType
    val userName: String = realName
}
