/*
 * Keeps the bottom navigation bar in step with the tab chosen in the main view model. Each of the
 * four tab singletons maps to one menu item id, and the observer selects that item on the
 * activity's binding. Any other value, null included, throws NoWhenBranchMatchedException, so a
 * new tab type needs its own branch here.
 */
package app.calmelio.ui.listeners;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.main.CalmeLioMainActivity;

import app.chargepoint.home.HcMainViewModel.HcTab;

import androidx.lifecycle.Observer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavObserver<T> implements Observer {
    public final CalmeLioMainActivity activity;

    @Override
    public void onChanged(Object o) {
        HcTab hcTab = (HcTab) o;
        if (Intrinsics.areEqual(hcTab, HcTab.ChargeTab.INSTANCE)) {
            BottomNavigationView bottomNavigation = CalmeLioMainActivity.getBinding(activity).bottomNavigation;
            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
            // Selecting an item this way behaves like a user tap, so any item-selected listener on
            // the bar also runs.
            bottomNavigation.setSelectedItemId(R.id.hc_my_charge_point);
        } else if (Intrinsics.areEqual(hcTab, HcTab.SessionsTab.INSTANCE)) {
            BottomNavigationView bottomNavigation = CalmeLioMainActivity.getBinding(activity).bottomNavigation;
            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
            bottomNavigation.setSelectedItemId(R.id.hc_sessions);
        } else if (Intrinsics.areEqual(hcTab, HcTab.CardsTab.INSTANCE)) {
            BottomNavigationView bottomNavigation = CalmeLioMainActivity.getBinding(activity).bottomNavigation;
            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
            bottomNavigation.setSelectedItemId(R.id.hc_cards);
        } else if (Intrinsics.areEqual(hcTab, HcTab.MoreTab.INSTANCE)) {
            BottomNavigationView bottomNavigation = CalmeLioMainActivity.getBinding(activity).bottomNavigation;
            Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.bottomNavigation");
            bottomNavigation.setSelectedItemId(R.id.hc_more);
        } else {
            // Matching uses Intrinsics.areEqual, so only values equal to one of the four
            // singletons reach a branch.
            throw new NoWhenBranchMatchedException();
        }
    }

    public BottomNavObserver(CalmeLioMainActivity activity) {
        this.activity = activity;
    }
}
