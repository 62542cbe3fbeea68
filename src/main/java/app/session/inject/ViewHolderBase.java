package app.session.inject;

import android.view.View;

import module.base.ModuleMarker;

/**
 * Not final and unchecked; view must be a ListView for ViewListProvider.
 */
public class ViewHolderBase extends ModuleMarker {
    public final View view;
    public final m1.n.a.i adapter;

    public ViewHolderBase(View view, m1.n.a.i adapter) {
        this.view = view;
        this.adapter = adapter;
    }
}
