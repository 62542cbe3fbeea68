package app.feedback.reports;

import android.app.Activity;

import app.ui.bindings.FragmentBindingRoot;

import javax.inject.Provider;

public final class ViewFactory implements a {
    public final a<Activity> activityProvider;
    public final a<FragmentBindingRoot> bindingRootProvider;

    public ViewFactory(a<Activity> aVar, a<FragmentBindingRoot> aVar2) {
        this.activityProvider = aVar;
        this.bindingRootProvider = aVar2;
    }

    /**
     * Builds a new ChargeController on every call, taking the activity and binding root from their
     * providers each time.
     */
    @Override
    public Object get() {
        return new ChargeController(this.activityProvider.get(), this.bindingRootProvider.get());
    }
}
