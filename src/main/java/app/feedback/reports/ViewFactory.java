/*
 * Provider that builds a new ChargeController on each get call, taking the activity and the
 * fragment binding root from their providers at that time. It follows the same pattern as the
 * report factory but builds the controller type.
 */
package app.feedback.reports;

import android.app.Activity;

import app.ui.bindings.FragmentBindingRoot;

import javax.inject.Provider;

public final class ViewFactory implements Provider {
    public final Provider<Activity> activityProvider;
    public final Provider<FragmentBindingRoot> bindingRootProvider;

    public ViewFactory(Provider<Activity> activityProvider, Provider<FragmentBindingRoot> bindingRootProvider) {
        this.activityProvider = activityProvider;
        this.bindingRootProvider = bindingRootProvider;
    }

    @Override
    public Object get() {
        return new ChargeController(this.activityProvider.get(), this.bindingRootProvider.get());
    }
}
