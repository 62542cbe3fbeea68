/*
 * Turns a toolbar binding into a search bar. It inflates the search menu, takes the SearchView
 * from its menu item, and feeds query text and close clicks into two relays. The query survives
 * recreation: saveState stores it under STATE_QUERY and a posted restorer sets it back. The query
 * subscription lives in a CompositeDisposable that setRefreshing disposes.
 */
package app.chargepoint.section;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.feedback.reports.ChargePointFormView;
import app.ui.bindings.SearchToolbarBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public class SearchToolbarView implements ChargePointFormView {
  static final String STATE_QUERY = "state.query";
  public final Toolbar toolbar;
  public final View rootView;
  public final SearchView searchView;
  public final MenuItem searchItem;

  public final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Publish relays keep no value, so subscribers see only events sent after they subscribe.
   */
  public final PublishRelay<CharSequence> queryRelay = PublishRelay.create();
  public final PublishRelay<Unit> closeRelay = PublishRelay.create();

  public SearchToolbarView(SearchToolbarBinding searchBar, Bundle savedState, String hint, Activity activity) {
    rootView = searchBar.getRoot();

    toolbar = searchBar.toolbar;
    toolbar.inflateMenu(R.menu.menu_search_place);

    final MenuItem searchItem = toolbar.getMenu().findItem(R.id.place_action_search);
    this.searchItem = searchItem;
    final SearchManager searchManager =
        (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
    searchView = (SearchView) searchItem.getActionView();
    searchView.setFocusable(false);
    searchView.setFocusableInTouchMode(false);
    searchView
        .setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
    searchView.setQueryHint(hint);

    // Posted, so it runs after the constructor has subscribed below; the restored query therefore
    // also reaches queryRelay.
    searchView.post(new SearchQueryRestorer(this, savedState));

    // detect changes in the query
    Observable queryChanges = com.jakewharton.rxbinding2.support.v7.widget.RxSearchView.queryTextChanges(searchView);
    SearchTextObserver observer = new SearchTextObserver(this);
    queryChanges.subscribe(observer);
    // The observer is itself the disposable, so disposing the composite ends this subscription.
    disposables.add(observer);

    // detect clicks on the close search button
    ImageView closeButton = (ImageView) searchView.findViewById(com.google.android.material.R.id.search_close_btn);
    closeButton.setOnClickListener(new SearchCloseClickListener(this));

    // hide the toolbar's image buttons
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View child = toolbar.getChildAt(i);
      if (child instanceof ImageButton) {
        ((ImageButton) toolbar.getChildAt(i)).setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void saveState(Bundle basket) {
    String query = searchView.getQuery().toString();
    basket.putString(SearchToolbarView.STATE_QUERY, query);
  }

  /**
   * Walks the tree depth-first. In each group it posts dismissDropDown to the first
   * AutoCompleteTextView found and stops scanning that group, while nested groups are each
   * searched in full. The dismissal runs later on the UI thread.
   */
  public final void dismissDropDowns(ViewGroup group) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof ViewGroup) {
        dismissDropDowns((ViewGroup) child);
      } else if (child instanceof AutoCompleteTextView) {
        final AutoCompleteTextView autoText = (AutoCompleteTextView) child;
        autoText.post(new Runnable() {@Override public void run() {autoText.dismissDropDown();}});
        break;
      }
    }
  }

  @Override
  public View getRootView() {
    return rootView;
  }

  @Override
  public Observable<Unit> observeNavigation() {
    return closeRelay;
  }

  @Override
  public Observable<CharSequence> observeTextChanges() {
    return queryRelay;
  }

  /**
   * A disposed CompositeDisposable stays disposed, so query changes stop for good; the flag is
   * ignored and continuation always runs.
   */
  @Override
  public void setRefreshing(boolean refreshing, final Runnable continuation) {
    disposables.dispose();
    continuation.run();
  }

  /**
   * The text-change subscription also sees this text, so the message goes out on queryRelay unless
   * the composite was disposed.
   */
  @Override
  public void showMessage(String message) {
    searchView.setQuery(message, false);
    searchView.clearFocus();
    dismissDropDowns(searchView);
  }
}
