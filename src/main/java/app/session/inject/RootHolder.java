/*
 * Holds a root View; the constructor throws on null, so the final field is always set.
 */
package app.session.inject;

import android.view.View;

import module.base.ModuleMarker;

public final class RootHolder extends ModuleMarker {
    public final View root;

    public RootHolder(View root) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }
}
