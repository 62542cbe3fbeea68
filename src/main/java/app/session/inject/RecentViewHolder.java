package app.session.inject;

import app.ui.bindings.FooterBinding;

import module.base.ModuleMarker;

/**
 * Holds the binding of a list with a footer, whose list and footer views ListViewProvider2 and
 * FooterViewProvider hand on.
 */
public class RecentViewHolder extends ModuleMarker {
    public final FooterBinding binding;

    public RecentViewHolder(FooterBinding binding) {
        this.binding = binding;
    }
}
