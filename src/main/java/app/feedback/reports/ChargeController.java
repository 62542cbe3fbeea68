package app.feedback.reports;

import android.app.Activity;

import app.ui.bindings.FragmentBindingRoot;

/**
 * The controller of a charge screen: the activity it runs in and the fragment binding it drives.
 */
public final class ChargeController {

    public final Activity activity;

    public final FragmentBindingRoot bindingRoot;

    public ChargeController(Activity activity, FragmentBindingRoot bindingRoot) {
        this.activity = activity;
        this.bindingRoot = bindingRoot;
    }
}
