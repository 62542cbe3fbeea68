/*
 * Provider that builds a new ReportFeedbackView on each get call. It takes the activity and the
 * report binding root from their own providers at the moment of that call, so this class keeps no
 * view instance between calls.
 */
package app.feedback.reports;

import android.app.Activity;

import app.ui.bindings.ReportBindingRoot;

import javax.inject.Provider;

public final class ReportFactory implements Provider {
    public final Provider<Activity> activityProvider;
    public final Provider<ReportBindingRoot> bindingProvider;

    public ReportFactory(Provider<Activity> activityProvider, Provider<ReportBindingRoot> bindingProvider) {
        this.activityProvider = activityProvider;
        this.bindingProvider = bindingProvider;
    }

    @Override
    public Object get() {
        return new ReportFeedbackView(this.activityProvider.get(), this.bindingProvider.get());
    }
}
