/*
 * Fixed table of support contacts, each pairing a language label resource id with a support phone
 * number resource id. The list is built once in a static initializer as a fixed-size list over its
 * array, so entries cannot be added or removed.
 */
package app.ui.dialog;

import com.brinobex.home_charging.R;

import java.util.List;

public final class SupportCountries {
  public static final SupportCountries INSTANCE = null;

  public static final List<Country> countries = kotlin.collections.CollectionsKt.listOf(new Country[]{
      new Country(R.string.support_language_dutch, R.string.support_number_netherlands),
      new Country(R.string.support_language_english, R.string.support_number_gb),
      new Country(R.string.support_language_french, R.string.support_number_france),
      new Country(R.string.support_language_german, R.string.support_number_germany),
      new Country(R.string.support_language_norway, R.string.support_number_norway),
      new Country(R.string.support_language_austria, R.string.support_number_austria),
      new Country(R.string.support_language_italy, R.string.support_number_italy),
      new Country(R.string.support_language_spain, R.string.support_number_spain),
      new Country(R.string.support_language_denmark, R.string.support_number_denmark),
      new Country(R.string.support_language_sweden, R.string.support_number_sweden)
  });

  /**
   * Value pair of two resource ids, compared and hashed by both fields.
   */
  public static final class Country {
    public final int languageId;
    public final int phoneNumberId;

    @Override
    public boolean equals(Object o) {
      // The same reference is equal at once; otherwise the other object must be a Country with
      // both ids matching.
      if (this != o) {
        if (o instanceof Country) {
          Country other = (Country)o;
          if (this.languageId == other.languageId && this.phoneNumberId == other.phoneNumberId) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      // For example, languageId 2 and phoneNumberId 5 hash to 2*31+5 = 67; with large ids the
      // product may overflow, which wraps silently and still agrees with equals.
      return this.languageId * 31 + this.phoneNumberId;
    }

    @Override
    public String toString() {
      // Produces, for example, Country(languageId=2, phoneNumberId=5).
      StringBuilder builder = new StringBuilder("Country(languageId=");
      builder.append(this.languageId).append(", phoneNumberId=");
      return builder.append(this.phoneNumberId).append(")").toString();
    }

    public Country(int languageId, int phoneNumberId) {
      this.languageId = languageId;
      this.phoneNumberId = phoneNumberId;
    }
  }
}
