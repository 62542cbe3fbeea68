/*
 * Gives the FAQ and legal fragment its view and nothing else; no view model factory is set. The
 * Builder needs only the SessionBindingHolder set through module, and component passes it,
 * possibly null, to the injector. inject reads the binding, casts it to HcFaqLegalBinding and
 * builds FaqsLinksView over its faqs part.
 */
package ui.injection;

import com.brinobex.presentation.hc.faq_legal.HcFaqsLegalFragment;
import com.brinobex.ui.bindings.HcFaqLegalBinding;

import app.chargepoint.section.DelegatingProvider;
import app.chargepoint.section.FaqsLinksView;
import app.session.inject.SessionBindingHolder;
import app.session.inject.SessionBindingProvider;
import builder.ComponentBuilder;
import module.ComponentModule;

/**
 * The FAQ and legal screen's injector: its view, the FAQ and legal list over the screen's binding
 * (from the SessionBindingHolder module).
 */
public final class HcFaqsLegalFragmentInjector implements ComponentModule {

    private final SessionBindingHolder module;

    public HcFaqsLegalFragmentInjector(SessionBindingHolder module) {
        this.module = module;
    }

    public void injectHcFaqsLegalFragment(HcFaqsLegalFragment fragment) {
        // Fetched and cast once, so the lambda below captures a binding that is already typed.
        HcFaqLegalBinding binding = (HcFaqLegalBinding) new SessionBindingProvider(module).get();
        // The DelegatingProvider's get is called at once, so binding.faqs is read during inject,
        // not later.
        fragment.setHcFaqLegalView(new FaqsLinksView(new DelegatingProvider(() -> binding.faqs).get()));
    }

    /** Takes the screen's binding (SessionBindingHolder) and builds the injector. */
    public static final class Builder implements ComponentBuilder<HcFaqsLegalFragmentInjector, SessionBindingHolder> {
        /**
         * Null until module is called.
         */
        private SessionBindingHolder module;

        @Override
        public ComponentBuilder<HcFaqsLegalFragmentInjector, SessionBindingHolder> module(SessionBindingHolder module) {
            this.module = module;
            return this;
        }

        @Override
        public HcFaqsLegalFragmentInjector component() {
            return new HcFaqsLegalFragmentInjector(module);
        }
    }
}
