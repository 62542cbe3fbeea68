/*
 * Hands out the ReportFeedbackView from the wrapped provider unchanged, after checking that both
 * the binding holder and the obtained instance are non-null.
 */
package app.session.inject;

import app.feedback.reports.ReportFeedbackView;

import java.util.Objects;

public final class ActiveSessionImplProvider implements javax.inject.Provider {
    public final ActiveSessionBindingHolder module;
    public final javax.inject.Provider<ReportFeedbackView> implProvider;

    public ActiveSessionImplProvider(ActiveSessionBindingHolder module, javax.inject.Provider<ReportFeedbackView> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        ActiveSessionBindingHolder activeSessionBindingHolder = this.module;
        // The instance is fetched before the holder check, so the delegate runs even when the
        // holder is null and the call then throws.
        ReportFeedbackView impl = implProvider.get();
        Objects.requireNonNull(activeSessionBindingHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
