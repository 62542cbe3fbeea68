/*
 * Close-button handler: clears the query without submitting it, drops focus, closes suggestion
 * drop-downs, then signals observers through the close relay.
 */
package app.chargepoint.section;

import android.view.View;

import kotlin.Unit;

public class SearchCloseClickListener implements View.OnClickListener {

  public final SearchToolbarView view;

  public SearchCloseClickListener(SearchToolbarView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.searchView.setQuery("", false);
    view.searchView.clearFocus();
    view.dismissDropDowns(view.searchView);
    view.closeRelay.accept(Unit.INSTANCE);
  }
}
