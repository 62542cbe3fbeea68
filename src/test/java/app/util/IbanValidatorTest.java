/*
 * Checks IbanValidator.isValid on two accepted IBANs, one with spaces and one in lower case, and
 * on four rejected ones: wrong check digits, too short, too long, and dashes between groups.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IbanValidatorTest {

    @Test
    public void acceptsValidIbansWithSpacesAndLowerCase() {
        assertTrue(IbanValidator.isValid("NL91 ABNA 0417 1643 00"));
        assertTrue(IbanValidator.isValid("gb82west12345698765432"));
    }

    @Test
    public void rejectsWrongCheckDigitsLengthsAndPunctuation() {
        // This is the accepted first IBAN without spaces and with check digits 92 in place of 91.
        assertFalse(IbanValidator.isValid("NL92ABNA0417164300"));
        // 13 characters, against the 18 of the accepted form without spaces.
        assertFalse(IbanValidator.isValid("NL91ABNA04171"));
        // The same 18 characters followed by 18 more, 36 in all.
        assertFalse(IbanValidator.isValid("NL91ABNA0417164300123456789012345678"));
        assertFalse(IbanValidator.isValid("NL91-ABNA-0417-1643-00"));
    }
}
