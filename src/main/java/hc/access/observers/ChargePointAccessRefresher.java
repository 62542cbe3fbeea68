package hc.access.observers;

import com.brinobex.presentation.hc.access_preferences.HcChargePointAccessPreferenceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that takes a Unit signal and asks the fragment's view model to refresh; the payload
 * carries no data, and only its non-null check matters.
 */
public final class ChargePointAccessRefresher
    extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Unit) p1, "it");
        // The view model is looked up through the fragment's static accessor on every call, not
        // cached here.
        HcChargePointAccessPreferenceFragment.getViewModel(fragment).refresh();
        return Unit.INSTANCE;
    }

    public ChargePointAccessRefresher(HcChargePointAccessPreferenceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final HcChargePointAccessPreferenceFragment fragment;
}
