package app.money

import java.math.RoundingMode

// Kotlin forms of MoneyUtils for the screens that call them as extensions.

/** Cents (String or number) to a yuan string, by default with 2 decimals rounded down. */
fun Any?.toYuanString(scale: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN): String =
    MoneyUtils.toYuanString(this, scale, roundingMode)

/** Cents to a yuan string with 2 decimals. */
fun Any?.formatMoney(): String = toYuanString()

/** Yuan (String or number) to whole cents. */
fun Any?.toCentsInt(): Int = MoneyUtils.toCentsInt(this)
