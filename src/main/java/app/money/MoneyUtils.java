/*
 * Converts amounts between whole cents and decimal units with BigDecimal, parsing each numeric
 * input from its string form. Unsupported types, including null, give "" or 0.
 */
package app.money;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public final class MoneyUtils {

    /**
     * Divides by 100 at the given scale: 12345 with scale 2 gives "123.45", and 1999 with scale 1
     * and DOWN gives "19.9". A Double is read through its toString, so 10.5 is parsed as exactly
     * 10.5, and a non-numeric String throws NumberFormatException.
     */
    public static final String toYuanString(Object value, int scale, RoundingMode roundingMode) {
        if (value instanceof String) {
            return new BigDecimal((String) value).divide(new BigDecimal(100), scale, roundingMode).toPlainString();
        } else if (value instanceof Double) {
            return new BigDecimal(value.toString()).divide(new BigDecimal(100), scale, roundingMode).toPlainString();
        } else if (value instanceof BigInteger) {
            return new BigDecimal(value.toString()).divide(new BigDecimal(100), scale, roundingMode).toPlainString();
        } else if (value instanceof Long) {
            return new BigDecimal(value.toString()).divide(new BigDecimal(100), scale, roundingMode).toPlainString();
        } else if (value instanceof Integer) {
            return new BigDecimal(value.toString()).divide(new BigDecimal(100), scale, roundingMode).toPlainString();
        } else {
            return "";
        }
    }

    public static String toYuanString$default(Object value, int scale, RoundingMode roundingMode, int mask,
            Object marker) {
        // Bit 1 of mask restores scale 2 and bit 2 restores RoundingMode.DOWN.
        return toYuanString(value, (mask & 1) != 0 ? 2 : scale, (mask & 2) != 0 ? RoundingMode.DOWN : roundingMode);
    }

    /**
     * intValueExact throws ArithmeticException when a fraction of a cent remains or the result
     * exceeds int, so "12.34" gives 1234 but "12.345" throws.
     */
    public static final int toCentsInt(Object value) {
        if (value instanceof String) {
            return new BigDecimal((String) value).multiply(new BigDecimal(100)).intValueExact();
        } else if (value instanceof BigInteger) {
            return new BigDecimal(value.toString()).multiply(new BigDecimal(100)).intValueExact();
        } else if (value instanceof Double) {
            return new BigDecimal(value.toString()).multiply(new BigDecimal(100)).intValueExact();
        } else if (value instanceof Long) {
            return new BigDecimal(value.toString()).multiply(new BigDecimal(100)).intValueExact();
        } else if (value instanceof Integer) {
            return new BigDecimal(value.toString()).multiply(new BigDecimal(100)).intValueExact();
        } else {
            return 0;
        }
    }
}
