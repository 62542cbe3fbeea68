/*
 * Controls a place-search toolbar that is created on demand inside a container FrameLayout.
 * placeSearchView is null whenever no search is shown. openSearchView creates the view, and
 * refresh removes it later through RemoveSearchViewTask once setRefreshing(false, …) runs that
 * task. saveState writes a flag that the constructor reads on recreation, so an open search
 * survives an activity restart along with its saved bundle. The hint is read only when the view is
 * created.
 */
package app.chargepoint.section;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;

import app.analytics.Analytics;
import app.ext.AppExtensionsKt;
import app.feedback.reports.ChargePointFormView;
import app.feedback.reports.InputView;
import app.ui.bindings.ViewPlaceAutocompleteBinding;

import io.reactivex.Observable;

import java.util.Objects;

import kotlin.Unit;

public final class PlaceSearchHost implements InputView {
    @Override
    public boolean hasSearchView() {
        return PlaceSearchHost.this.placeSearchView != null;
    }

    @Override
    public void refresh() {
        // Removal is handed to the view as a callback, so the view stays attached until it runs
        // RemoveSearchViewTask.
        if (this.hasSearchView()) {
            Objects.requireNonNull(PlaceSearchHost.this.placeSearchView, "placeSearchView must not be null");
            final ChargePointFormView searchView = PlaceSearchHost.this.placeSearchView;
            searchView.setRefreshing(false, new RemoveSearchViewTask(this));
        }
    }

    @Override
    public void saveState(Bundle outState) {
        if (PlaceSearchHost.this.hasSearchView()) {
            // Only the presence of this key matters on restore; its boolean value is never read.
            outState.putBoolean("state.has_search", true);
            final ChargePointFormView searchView = PlaceSearchHost.this.placeSearchView;
            searchView.saveState(outState);
        }
    }

    @Override
    public void openSearchView() {
        // The screen is tracked before the view is created, so a failed creation is still counted
        // as a "search" screen view.
        PlaceSearchHost.this.screenAnalytics.trackScreen(PlaceSearchHost.this.activity, "search");
        PlaceSearchHost.this.createSearchView(null, true);
    }

    public final void createSearchView(final Bundle bundle, boolean focusSearch) {
        // Opening a second search while one exists fails this check, so callers must let refresh
        // remove the first one.
        AppExtensionsKt.checkArgument(PlaceSearchHost.this.placeSearchView == null, "placeSearchView must be null");
        // Passing true attaches the inflated layout to containerView right away, which
        // RemoveSearchViewTask later undoes.
        final ViewPlaceAutocompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(PlaceSearchHost.this.activity), R.layout.view_place_autocomplete, PlaceSearchHost.this.containerView, true);

        // queryHint is copied into the view here, so setQueryHint after this point does not change
        // the view that is already shown.
        PlaceSearchHost.this.placeSearchView = new SearchToolbarView(binding, bundle, PlaceSearchHost.this.queryHint, PlaceSearchHost.this.activity);
    }

    @Override
    public void setQuery(String query) {
        final ChargePointFormView searchView = PlaceSearchHost.this.placeSearchView;
        if (searchView != null) {
            // The text goes through the view's showMessage; when no search view exists the call
            // does nothing.
            searchView.showMessage(query);
        }

    }

    @Override
    public void setQueryHint(String queryHint) {
        PlaceSearchHost.this.queryHint = queryHint;
    }

    @Override
    public Observable<Unit> closeSearchEvents() {
        // placeSearchView is dereferenced without a check, so this must be called only while a
        // search view exists.
        ChargePointFormView searchView = this.placeSearchView;
        Observable<Unit> observable = searchView.observeNavigation();
        return observable;
    }

    @Override
    public Observable<CharSequence> queryChangeEvents() {
        // As with closeSearchEvents, this requires an existing search view.
        ChargePointFormView searchView = this.placeSearchView;
        Observable<CharSequence> observable = searchView.observeTextChanges();
        return observable;
    }

    @Override
    public Context getContext() {
        return this.activity;
    }

    public final FrameLayout containerView;
    public final Bundle savedState;
    public String queryHint;
    public final AppCompatActivity activity;
    public final Analytics screenAnalytics;
    public ChargePointFormView placeSearchView;


    public PlaceSearchHost(AppCompatActivity activity, Analytics screenAnalytics, FrameLayout containerView, Bundle savedState) {
        this.activity = activity;
        this.screenAnalytics = screenAnalytics;
        this.containerView = containerView;
        this.savedState = savedState;
        // An empty hint is used until setQueryHint is called.
        queryHint = "";

        // Restoring passes the saved bundle on so the new view can read its own state, and
        // focusSearch is false because this is a restore rather than a user opening the search.
        if (savedState != null && savedState.containsKey("state.has_search")) {
            createSearchView(this.savedState, false);
        }
    }
}
