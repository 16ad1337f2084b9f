package app.money;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.math.RoundingMode;

import org.junit.Test;

/** The yuan/cents rules every amount in the wallet, cashier and payment code goes through. */
public class MoneyUtilsTest {

    @Test
    public void yuanAndCentsConvertExactlyAndRefuseFractionsOfACent() {
        assertEquals(1200, MoneyUtils.toCentsInt("12.00"));
        assertEquals(888, MoneyUtils.toCentsInt("8.88"));
        assertEquals(10, MoneyUtils.toCentsInt(0.1));
        assertEquals(500, MoneyUtils.toCentsInt(5L));
        assertEquals(0, MoneyUtils.toCentsInt(null));
        assertThrows(ArithmeticException.class, () -> MoneyUtils.toCentsInt("1.005"));

        assertEquals("12.00", MoneyUtils.toYuanString(1200, 2, RoundingMode.DOWN));
        assertEquals("123.9", MoneyUtils.toYuanString(12399L, 1, RoundingMode.DOWN));
        assertEquals("124.0", MoneyUtils.toYuanString(new BigInteger("12399"), 1, RoundingMode.HALF_UP));
        assertEquals("0.08", MoneyUtils.toYuanString$default("8.8", 0, null, 3, null));
        assertEquals("", MoneyUtils.toYuanString(new Object(), 2, RoundingMode.DOWN));
    }
}
