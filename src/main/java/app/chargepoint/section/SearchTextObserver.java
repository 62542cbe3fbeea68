/*
 * Forwards every query text change from the search view into the toolbar's query relay, which
 * observeTextChanges exposes.
 */
package app.chargepoint.section;

import app.reactive.ValueObserver;

public class SearchTextObserver extends ValueObserver<CharSequence> {

  public final SearchToolbarView view;

  public SearchTextObserver(SearchToolbarView view) {
    this.view = view;
  }

  @Override
  public void onValue(CharSequence charSequence) {
    view.queryRelay.accept(charSequence);
  }
}
