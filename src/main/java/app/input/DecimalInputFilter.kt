/*
 * Supplies an InputFilter for decimal fields that limits the number of digits after the decimal
 * point and completes a leading "." as "0.". createFilter captures maxDigits in a lambda that
 * passes every edit to the private filter.
 */
package app.input

import android.text.InputFilter
import android.text.Spanned

object DecimalInputFilter {

    // Turns a leading "." into "0." and rejects input once the decimal part already has maxDigits digits
    private fun filter(
        maxDigits: Int,
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned,
        destStart: Int,
        destEnd: Int
    ): CharSequence? {
        if (source.toString() == "." && destStart == 0) return "0."

        val ss = dest.toString().split(".")
        // For example, with maxDigits 2, dest "3.14" and the cursor at the end (destStart 4): 4 −
        // 4 = 0 < 3, so "" rejects the input. At destStart 0: 4 − 0 = 4, not < 3, so the input is
        // accepted.
        if (ss.size > 1 && ss[1].length == maxDigits && dest.length - destStart < maxDigits + 1) return ""

        // Returning null keeps the source text unchanged, as the InputFilter contract defines.
        return null
    }

    fun createFilter(maxDigits: Int): InputFilter = InputFilter { source, sourceStart, sourceEnd, dest, destStart, destEnd ->
        DecimalInputFilter.filter(maxDigits, source, sourceStart, sourceEnd, dest, destStart, destEnd)
    }


}
