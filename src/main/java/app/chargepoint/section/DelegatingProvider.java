package app.chargepoint.section;

import app.chargepoint.ui.databinding.FaqsBinding;

/**
 * Each get() builds a new FaqsView from a binding fetched from source at that moment.
 */
public final class DelegatingProvider implements s1.a.a<FaqsView> {
    public final s1.a.a<FaqsBinding> source;

    public DelegatingProvider(s1.a.a<FaqsBinding> source) {
        this.source = source;
    }

    @Override
    public FaqsView get() {
        return new FaqsView(this.source.get());
    }
}
