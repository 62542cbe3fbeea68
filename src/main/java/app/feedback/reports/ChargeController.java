package app.feedback.reports;

import android.app.Activity;

import app.ui.bindings.FragmentBindingRoot;

/**
 * A screen's controller over its activity and the fragment binding it shows, as ViewFactory builds
 * it and the session module's ProvideControllerFactory hands it on.
 */
public final class ChargeController {
    public final Activity activity;
    public final FragmentBindingRoot bindingRoot;

    public ChargeController(Activity activity, FragmentBindingRoot bindingRoot) {
        this.activity = activity;
        this.bindingRoot = bindingRoot;
    }
}
