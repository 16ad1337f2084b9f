package app.common2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Mainland resident ID numbers: 17 digits with a real birth date, then the ISO 7064 check character. */
class IdCardValidator {

    fun isValid(idCard: String?): Boolean {
        if (idCard == null || !ID_REGEX.matches(idCard)) return false
        val birth = idCard.substring(6, 14)
        try {
            val format = SimpleDateFormat("yyyyMMdd", Locale.US).apply { isLenient = false }
            if (format.parse(birth)!!.after(java.util.Date())) return false
        } catch (e: ParseException) {
            return false
        }
        var sum = 0
        for (i in 0 until 17) sum += (idCard[i] - '0') * WEIGHTS[i]
        return idCard[17].uppercaseChar() == CHECKS[sum % 11]
    }

    private companion object {
        val ID_REGEX = Regex("^\\d{17}[\\dXx]$")
        val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        const val CHECKS = "10X98765432"
    }
}
