package app.chargepoint.section;

import android.app.Activity;

import app.ui.bindings.ActivityBindingData;

/**
 * The presenter that ActivityPresenterProvider builds over an activity and its binding.
 */
public class ActivityPresenter {

    public final Activity activity;
    public final ActivityBindingData binding;

    public ActivityPresenter(Activity activity, ActivityBindingData binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
