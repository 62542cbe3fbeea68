/*
 * Holds a root View for injection and throws at construction when the view is null.
 */
package app.session.inject;

import android.view.View;

import module.base.ModuleMarker;

public final class RootViewHolder extends ModuleMarker {
    public final View root;

    public RootViewHolder(View root) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }
}
