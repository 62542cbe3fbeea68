/*
 * Returns the chosen billing country to whoever started the country search screen. The ISO code,
 * display name and postal code example are written as extras onto the screen's own intent, which
 * is then set as the RESULT_OK data before the screen finishes.
 */
package app.flow.handlers;

import android.app.Activity;
import android.content.Intent;

import app.account.flow.BillingCountry;

import com.brinobex.presentation.mobile.activity.SearchCountryActivity;

public final class CountryResultObserver<T> implements androidx.lifecycle.Observer<T> {
  public final SearchCountryActivity activity;

  public CountryResultObserver(SearchCountryActivity searchCountryActivity) {
    this.activity = searchCountryActivity;
  }

  @Override
  public void onChanged(Object o) {
    BillingCountry billingCountry = (BillingCountry) o;
    // A null country leaves the screen open.
    if (billingCountry != null) {
      Intent intent = this.activity.getIntent();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "intent");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$this$putCountry");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingCountry, "country");
      intent.putExtra("country.iso_code", billingCountry.countryCode.isoCode);
      intent.putExtra("country.display_name", billingCountry.displayName);
      intent.putExtra("country.postal_code_example", billingCountry.postalCodeExample);
      SearchCountryActivity searchCountryActivity = this.activity;
      // Because the launching intent is reused as the result data, the caller also gets back any
      // extras it sent.
      searchCountryActivity.setResult(Activity.RESULT_OK, searchCountryActivity.getIntent());
      this.activity.finish();
    }
  }
}
