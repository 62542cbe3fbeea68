/*
 * Checks a card expiry month and year, given as text, against the current date held by a shared
 * Calendar. The year may have two or four digits; only its last two are compared.
 */
package f.a.b.b.view;

import android.text.TextUtils;

import java.util.Calendar;

public class ExpiryDateValidator {

  /**
   * The Calendar is captured when the class loads, so "now" is that moment, not the time of each
   * call.
   */
  public static final ExpiryDateValidator instance = new ExpiryDateValidator(Calendar.getInstance());

  public final Calendar calendar;

  public ExpiryDateValidator(Calendar calendar) {
    this.calendar = calendar;
  }

  public static boolean isValidExpiry(String month, String year) {
    ExpiryDateValidator validator = instance;
    if (TextUtils.isEmpty(month) || TextUtils.isEmpty(year)

        || !TextUtils.isDigitsOnly(month) || !TextUtils.isDigitsOnly(year)
        ) {
      return false;
    }
    int monthInt = Integer.parseInt(month);
    if (monthInt < 1 || monthInt > 12) {
      return false;
    }
    int currentYear = validator.calendar.get(Calendar.YEAR) % 100;
    switch (year.length()) {
      case 2:
        break;
      case 4:
        year = year.substring(2);
        break;
      default:
        return false;
    }
    int yearInt = Integer.parseInt(year);
    // Example: with current year 24 and month 6 (Calendar.MONTH 5 plus 1), "05"/"24" fails and
    // "06"/"24" passes.
    if (yearInt == currentYear && monthInt < (validator.calendar.get(Calendar.MONTH) + 1)) {
      return false;
    }
    // A smaller year is read as next century and passes only if at most 20 years ahead, e.g.
    // current 95 accepts 10 (10+100-95=15) but rejects 94 (99).
    if (yearInt < currentYear && (yearInt + 100 - currentYear) > 20) {
      return false;
    }
    // With current 95 the limit is 115, which no two-digit year exceeds.
    if (yearInt > (currentYear + 20)) {
      return false;
    }
    return true;
  }
}
