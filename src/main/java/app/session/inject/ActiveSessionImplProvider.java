package app.session.inject;

import app.feedback.reports.ReportFeedbackView;

import java.util.Objects;

public final class ActiveSessionImplProvider implements s1.a.a {
    public final ActiveSessionBindingHolder module;
    public final s1.a.a<ReportFeedbackView> implProvider;

    public ActiveSessionImplProvider(ActiveSessionBindingHolder module, s1.a.a<ReportFeedbackView> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        ActiveSessionBindingHolder activeSessionBindingHolder = this.module;
        // Runs before the module check, so the delegate is called even if module is null.
        ReportFeedbackView impl = implProvider.get();
        // module is only checked, never read.
        Objects.requireNonNull(activeSessionBindingHolder);
        t1.m.b.i.d(impl, "impl");
        return impl;
    }
}
