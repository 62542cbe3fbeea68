/*
 * Runs vehicle setup in an activity through three fragments kept in one container under fixed
 * tags: a model list, an explanation screen and a detail form. Each stream method sets the title,
 * reuses the tagged fragment or replaces the container with a new one, then returns its view
 * stream. Three of the four is-methods check by tag lookup, and both finishing methods end the
 * activity.
 */
package app.chargepoint.section;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.SetupVehicleActivity;

import app.account.onboarding.ExplainedFragment;
import app.account.onboarding.VehicleDetailFragment;
import app.account.onboarding.VehicleListFragment;
import app.feedback.reports.FilterView;
import app.feedback.reports.HistoryView;
import app.feedback.reports.SelectionView;
import app.core.presentation.view.SetupVehicleView;
import app.ui.bindings.VehicleSetupBinding;

import io.reactivex.Observable;

import kotlin.Unit;

public final class VehicleSetupNavigator implements SetupVehicleView {

    public final SetupVehicleActivity activity;
    public final VehicleSetupBinding binding;
    public final Bundle arguments;
    public final Long vehicleId;

    public VehicleSetupNavigator(SetupVehicleActivity activity, VehicleSetupBinding binding, Bundle arguments, Long vehicleId) {
        this.activity = activity;
        this.binding = binding;
        this.arguments = arguments;
        this.vehicleId = vehicleId;
    }

    @Override
    public Long lastUpdate() {
        return vehicleId;
    }

    @Override
    public boolean isOnline() {
        // True while the fragment manager can find a fragment tagged TAG_LIST; the cast does not
        // affect the null check.
        return (VehicleListFragment) fragmentManager().findFragmentByTag(TAG_LIST) != null;
    }

    @Override
    public boolean isCharging() {
        return (ExplainedFragment) fragmentManager().findFragmentByTag(TAG_EXPLAINED) != null;
    }

    @Override
    public boolean isEnabled() {
        // Depends only on whether arguments were passed in, not on any fragment.
        return arguments != null;
    }

    @Override
    public boolean isBusy() {
        return findDetailFragment() != null;
    }

    @Override
    public Observable<SelectionView> statusEvents() {
        activity.setTitle(R.string.select_vehicle_model);
        // Looking up by tag first avoids adding a second copy when the manager has already
        // restored the fragment. Neither first screen goes on the back stack.
        VehicleListFragment fragment = (VehicleListFragment) fragmentManager().findFragmentByTag(TAG_LIST);
        if (fragment == null) {
            fragment = new VehicleListFragment();
            addFragment(fragment, VehicleSetupNavigator.TAG_LIST, false);
        }
        return fragment.viewStream();
    }

    @Override
    public Observable<HistoryView> sessionEvents() {
        activity.setTitle(R.string.select_vehicle_model);
        ExplainedFragment fragment = (ExplainedFragment) fragmentManager().findFragmentByTag(TAG_EXPLAINED);
        if (fragment == null) {
            fragment = new ExplainedFragment();
            addFragment(fragment, VehicleSetupNavigator.TAG_EXPLAINED, false);
        }
        return fragment.viewStream();
    }

    @Override
    public Observable<FilterView> filterStatus(boolean existing, boolean freshInstall) {
        // For example, freshInstall true shows the select-model title and false the edit-vehicle
        // header.
        int title = freshInstall ? R.string.select_vehicle_model : R.string.edit_vehicle_header;
        activity.setTitle(title);
        VehicleDetailFragment fragment = findDetailFragment();
        if (fragment == null) {
            fragment = new VehicleDetailFragment();
            // With existing true, Back returns to the screen the form replaced; with false, Back
            // cannot undo this replace.
            addFragment(fragment, VehicleSetupNavigator.TAG_DETAIL, existing);
        }
        return fragment.viewStream();
    }

    @Override
    public Observable<Unit> refreshEvents() {
        // Call only after filterStatus has added the detail fragment, since the tag lookup returns
        // null before that.
        VehicleDetailFragment fragment = findDetailFragment();
        return fragment.saveClickStream();
    }

    @Override
    public void showStatusText(String s, int numConnectors) {
        final Intent intent = activity.getIntent();
        // The string and the int are stored in the launching intent under these two keys and
        // returned with RESULT_OK.
        intent.putExtra("arg_vehicleId_set_up", s);
        intent.putExtra("arg_vehicle_model", numConnectors);
        activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    @Override
    public void clearStatus() {
        // Finishes without setting a result, so the caller gets any result set earlier, which is
        // canceled by default.
        activity.finish();
    }

    public final FragmentManager fragmentManager() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return fragmentManager;
    }

    public final void addFragment(Fragment fragment, String tag, boolean backStack) {
        FragmentManager fragmentManager = fragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        FrameLayout fragmentContainer = binding.fragmentContainer;
        // replace removes whatever fragment the container holds before adding this one under the
        // given tag.
        transaction.replace(fragmentContainer.getId(), fragment, tag);
        if (backStack) {
            transaction.addToBackStack(null);
        }
        // commit is asynchronous, so a tag lookup made right after it may not find the new
        // fragment yet.
        transaction.commit();
    }

    public final VehicleDetailFragment findDetailFragment() {
        FragmentManager fragmentManager = fragmentManager();
        return (VehicleDetailFragment) fragmentManager.findFragmentByTag(TAG_DETAIL);
    }

    /**
     * Tags are the only link between the stream methods and the is-methods, so each fragment type
     * needs its own distinct tag.
     */
    private static final String TAG_LIST = "tag_list";
    private static final String TAG_DETAIL = "tag_detail";
    private static final String TAG_EXPLAINED = "tag_explained";
}
