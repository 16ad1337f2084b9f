package app.common2

/**
 * The input rules of the forms: mainland mobile numbers and business-licence numbers (the
 * 18-character unified social credit code, or the older 15-digit registration number), each
 * with its check character.
 */
object LicenseValidator {

    /** Java callers reach the rules as LicenseValidator.Companion / INSTANCE / getValidator(). */
    @JvmField
    val Companion: LicenseValidator = this

    val validator: LicenseValidator get() = this

    @JvmStatic
    fun getInstance(): LicenseValidator = this

    /** 11 digits, starting 13x-19x. */
    val phoneRegex = Regex("^1[3-9]\\d{9}$")

    fun phoneRule(): Regex = phoneRegex

    fun isValidPhone(phone: String?): Boolean = phone != null && phoneRegex.matches(phone)

    fun isPhoneNumber(phone: String?): Boolean = isValidPhone(phone)

    /** A business-licence number with a correct check character. */
    fun validate(code: String?): Boolean {
        if (code == null) return false
        return when (code.length) {
            18 -> isCreditCode(code)
            15 -> isRegistrationNumber(code)
            else -> false
        }
    }

    private const val CREDIT_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY"
    private val CREDIT_WEIGHTS = intArrayOf(1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28)

    // GB 32100-2015: the 18th character is 31 - (weighted sum mod 31), over a 31-character alphabet.
    private fun isCreditCode(code: String): Boolean {
        var sum = 0
        for (i in 0 until 17) {
            val v = CREDIT_CHARS.indexOf(code[i])
            if (v < 0) return false
            sum += v * CREDIT_WEIGHTS[i]
        }
        val check = (31 - sum % 31) % 31
        return code[17] == CREDIT_CHARS[check]
    }

    // ISO 7064 MOD 11,10 over 15 digits.
    private fun isRegistrationNumber(code: String): Boolean {
        if (!code.all { it in '0'..'9' }) return false
        var p = 10
        for (i in 0 until 14) {
            var s = (p + (code[i] - '0')) % 10
            if (s == 0) s = 10
            p = s * 2 % 11
        }
        return (p + (code[14] - '0')) % 10 == 1
    }
}
