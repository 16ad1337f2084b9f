/*
 * Wraps the optional prepayPackageList, which stays null when the JSON omits it.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopProduct(
    val prepayPackageList:List<Packag>? = null
)
