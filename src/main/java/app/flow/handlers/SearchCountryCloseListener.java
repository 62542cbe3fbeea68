/*
 * Click listener that closes the country search screen; no result is set, so the caller receives
 * RESULT_CANCELED.
 */
package app.flow.handlers;

import android.view.View;

import com.brinobex.presentation.mobile.activity.SearchCountryActivity;

public final class SearchCountryCloseListener implements View.OnClickListener {
  public final SearchCountryActivity activity;

  public SearchCountryCloseListener(SearchCountryActivity searchCountryActivity) {
    this.activity = searchCountryActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
  }
}
