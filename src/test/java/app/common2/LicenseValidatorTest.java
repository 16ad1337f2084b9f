package app.common2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone and business-licence rules the merchant, wallet and login forms check input with. */
public class LicenseValidatorTest {
    private final LicenseValidator validator = LicenseValidator.INSTANCE.getValidator();

    @Test
    public void phoneRuleAcceptsMobileNumbersOnly() {
        assertTrue(validator.isValidPhone("13800138000"));
        assertTrue(LicenseValidator.Companion.phoneRule().matches("19912345678"));
        assertFalse(validator.isValidPhone("12800138000"));   // no 12x prefix
        assertFalse(validator.isValidPhone("1380013800"));    // 10 digits
        assertFalse(validator.isValidPhone("138001380001"));  // 12 digits
        assertFalse(validator.isValidPhone("1380013800a"));
        assertFalse(validator.isValidPhone(null));
    }

    @Test
    public void licenceNeedsItsCheckCharacter() {
        assertTrue(validator.validate("91350100M000100Y43"));
        assertTrue(validator.validate("91110000802100433B"));
        assertTrue(validator.validate("110108000000016"));      // older 15-digit number
        assertFalse(validator.validate("91350100M000100Y44"));  // wrong check character
        assertFalse(validator.validate("91350100M000100Y4"));   // 17 characters
        assertFalse(validator.validate("91350100I000100Y43"));  // I is not in the code alphabet
        assertFalse(validator.validate("110108000000017"));
        assertFalse(validator.validate(""));
    }
}
