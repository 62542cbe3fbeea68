package app.feedback.reports;

import android.app.Activity;

import app.ui.bindings.ReportBindingRoot;

import javax.inject.Provider;

public final class ReportFactory implements a {
    public final a<Activity> activityProvider;
    public final a<ReportBindingRoot> bindingProvider;

    public ReportFactory(a<Activity> aVar, a<ReportBindingRoot> aVar2) {
        this.activityProvider = aVar;
        this.bindingProvider = aVar2;
    }

    /**
     * Creates a new ReportFeedbackView on each call from the current activity and report binding
     * root.
     */
    @Override
    public Object get() {
        return new ReportFeedbackView(this.activityProvider.get(), this.bindingProvider.get());
    }
}
