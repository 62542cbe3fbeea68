/*
 * Checks ExpiryDateValidator.isValidExpiry against the year and month of the validator's own
 * calendar instance, so the expected answers move with the date the test runs on. Years are passed
 * as two digits or four, and months unpadded.
 */
package f.a.b.b.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpiryDateValidatorTest {

    /**
     * Keeps the last two digits, zero-padded: 2031 becomes "31", 2005 becomes "05".
     */
    private static String twoDigits(int value) {
        return String.format("%02d", value % 100);
    }

    @Test
    public void acceptsThisMonthAndUpToTwentyYearsAhead() {
        Calendar now = ExpiryDateValidator.instance.calendar;
        int year = now.get(Calendar.YEAR);
        String month = Integer.toString(now.get(Calendar.MONTH) + 1);
        assertTrue(ExpiryDateValidator.isValidExpiry(month, twoDigits(year)));
        // Twenty years ahead passes in four-digit form, while twenty-one years ahead in two-digit
        // form fails.
        assertTrue(ExpiryDateValidator.isValidExpiry("12", Integer.toString(year + 20)));
        assertFalse(ExpiryDateValidator.isValidExpiry("12", twoDigits(year + 21)));
    }

    @Test
    public void rejectsPastDatesBadMonthsAndMalformedInput() {
        int year = ExpiryDateValidator.instance.calendar.get(Calendar.YEAR);
        assertFalse(ExpiryDateValidator.isValidExpiry("12", twoDigits(year - 1)));
        assertFalse(ExpiryDateValidator.isValidExpiry("13", twoDigits(year + 1)));
        assertFalse(ExpiryDateValidator.isValidExpiry("0", twoDigits(year + 1)));
        assertFalse(ExpiryDateValidator.isValidExpiry("1a", twoDigits(year + 1)));
        // A three-digit year is malformed and rejected.
        assertFalse(ExpiryDateValidator.isValidExpiry("01", "123"));
        assertFalse(ExpiryDateValidator.isValidExpiry("", twoDigits(year + 1)));
    }
}
