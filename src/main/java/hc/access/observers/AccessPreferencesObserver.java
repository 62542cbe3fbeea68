/*
 * Observer that forwards each emitted access preference to the fragment's preferences view, which
 * shows it as the current selection.
 */
package hc.access.observers;

import app.chargepoint.access.viewmodel.TokenViewModel.ChargePointAccessPreference;

import app.feedback.reports.PlugView;

import com.brinobex.presentation.hc.access_preferences.HcChargePointAccessPreferenceFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AccessPreferencesObserver<T> implements Observer {

    public final HcChargePointAccessPreferenceFragment fragment;

    @Override
    public void onChanged(Object o) {
        ChargePointAccessPreference it = (ChargePointAccessPreference) o;
        PlugView view = fragment.hcChargePointAccessPreferencesView;
        // A null field means the view was not set up yet. The Kotlin helper throws
        // UninitializedPropertyAccessException naming the property, so the throw null after it is
        // never reached.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hcChargePointAccessPreferencesView");
            throw null;
        }
        view.showSelection(it);
    }

    public AccessPreferencesObserver(HcChargePointAccessPreferenceFragment fragment) {
        this.fragment = fragment;
    }
}
