/*
 * Provider that creates a new FaqsView on each get call, wrapping whatever binding the source
 * provider returns at that moment.
 */
package app.chargepoint.section;

import app.chargepoint.ui.databinding.FaqsBinding;

public final class DelegatingProvider implements javax.inject.Provider<FaqsView> {
    public final javax.inject.Provider<FaqsBinding> source;

    public DelegatingProvider(javax.inject.Provider<FaqsBinding> source) {
        this.source = source;
    }

    @Override
    public FaqsView get() {
        return new FaqsView(this.source.get());
    }
}
