/*
 * Builds and applies the sub-report screen's dependencies. The Builder takes the feedback scope
 * and ui scheduler when it is constructed and the screen's binding holder through sessionBinding
 * or module; component or build then creates the injector. The injector's inject assembles the
 * report view and hands it, with the scheduler, to the fragment. One binding holder feeds both the
 * binding provider and the view provider, so both read the same screen.
 */
package ui.injection;

import com.brinobex.presentation.mobile.fragment.ChargePointFeedbackSubReportFragment;

import javax.inject.Provider;

import activity.providers.ChargePointFeedbackActivityFactory;
import activity.providers.FeedbackScope;
import app.feedback.reports.ReportFactory;
import app.session.inject.ActiveSessionBindingHolder;
import app.session.inject.ActiveSessionImplProvider;
import app.session.inject.BindingProvider;
import builder.ComponentBuilder;
import io.reactivex.Scheduler;
import module.ComponentModule;

/**
 * The sub-report screen's injector: its report list (ReportFeedbackView over the screen's binding,
 * in the feedback activity) and the ui scheduler.
 */
public final class ChargePointFeedbackSubReportFragmentInjector implements ComponentModule {

    /**
     * Passed to a new ChargePointFeedbackActivityFactory on each inject call, not kept as a built
     * factory.
     */
    private final FeedbackScope scope;
    private final ActiveSessionBindingHolder module;
    private final Scheduler ui;

    public ChargePointFeedbackSubReportFragmentInjector(FeedbackScope scope, ActiveSessionBindingHolder module, Scheduler ui) {
        this.scope = scope;
        this.module = module;
        this.ui = ui;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void injectChargePointFeedbackSubReportFragment(ChargePointFeedbackSubReportFragment fragment) {
        // A new ReportFactory and new providers are made on every call, so two injections get
        // separate report views. The raw Provider casts are why the method suppresses the
        // unchecked and rawtypes warnings.
        ReportFactory reportFactory = new ReportFactory((Provider) new ChargePointFeedbackActivityFactory(scope),
                (Provider) new BindingProvider(module));
        // The provider's result is cast to ChargePointFeedbackSubReport, so a holder that yields
        // another type throws ClassCastException here.
        fragment.setChargePointSubReportView((com.app.ui.view.ChargePointFeedbackSubReport)
                new ActiveSessionImplProvider(module, (Provider) reportFactory).get());
        fragment.setUi(ui);
    }

    /** Takes the screen's binding (sessionBinding) and builds the injector. */
    public static final class Builder implements ComponentBuilder<ChargePointFeedbackSubReportFragmentInjector, ActiveSessionBindingHolder> {
        private final FeedbackScope scope;
        private final Scheduler ui;
        /**
         * Not final: it is set by sessionBinding after construction and is null until then, and
         * component does not check it.
         */
        private ActiveSessionBindingHolder module;

        public Builder(FeedbackScope scope, Scheduler ui) {
            this.scope = scope;
            this.ui = ui;
        }

        public Builder sessionBinding(ActiveSessionBindingHolder module) {
            this.module = module;
            return this;
        }

        /**
         * Only forwards to component, so both names give the same injector.
         */
        public ChargePointFeedbackSubReportFragmentInjector build() {
            return component();
        }

        @Override
        public ComponentBuilder<ChargePointFeedbackSubReportFragmentInjector, ActiveSessionBindingHolder> module(ActiveSessionBindingHolder module) {
            // Delegates to sessionBinding, so both ways of setting the holder write the same
            // field.
            return sessionBinding(module);
        }

        @Override
        public ChargePointFeedbackSubReportFragmentInjector component() {
            return new ChargePointFeedbackSubReportFragmentInjector(scope, module, ui);
        }
    }
}
