/*
 * Checks an IBAN string against the standard length range and the mod-97 check-digit test,
 * ignoring any whitespace.
 */
package app.util;

import java.util.regex.Pattern;

public final class IbanValidator {

    public static final boolean isValid(String iban) {
        Pattern pattern = Pattern.compile("\\s");
        String compact = pattern.matcher(iban).replaceAll("");
        int length = compact.length();
        boolean valid = false;
        // After whitespace is removed, fewer than 15 or more than 34 characters fail at once,
        // which also covers an empty string.
        if (length >= 15 && compact.length() <= 34) {
            // The country code and check digits move to the end before the mod-97 check.
            String tail = compact.substring(4);
            String head = compact.substring(0, 4);
            String rearranged = tail + head;
            long remainder = 0L;
            int rearrangedLength = rearranged.length();
            for (int index = 0; index < rearrangedLength; index++) {
                // For example, remainder 5 followed by 'A' (10) becomes 5*100+10 = 510, and
                // followed by '7' becomes 57.
                int numericValue = Character.getNumericValue(rearranged.charAt(index));
                // Characters other than digits and letters map to negative values or, for some
                // numeric Unicode symbols, values above 35, and either rejects the whole string.
                if (numericValue < 0 || numericValue > 35) {
                    return false;
                }
                // Letters count as two digits (10..35), digits as one.
                remainder = remainder * (numericValue > 9 ? 100 : 10) + numericValue;
                // Reducing once the value passes nine digits keeps remainder*100+35 well inside a
                // long and leaves the final result mod 97 unchanged.
                if (remainder > 999999999L) {
                    remainder %= 97L;
                }
            }
            if (remainder % 97L == 1L) {
                valid = true;
            }
        }
        return valid;
    }
}
