/*
 * Moshi-parsed holder for one nullable string, which defaults to empty when absent.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnergyBean(
    val energyBalance: String? = ""
)
