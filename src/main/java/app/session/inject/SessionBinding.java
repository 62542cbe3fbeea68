/*
 * A module that pairs a SessionBindingRoot with a Bundle. Only the binding is null-checked, so the
 * bundle field may hold null.
 */
package app.session.inject;

import android.os.Bundle;

import app.ui.bindings.SessionBindingRoot;

import module.base.ModuleMarker;

public final class SessionBinding extends ModuleMarker {
    public final SessionBindingRoot binding;
    public final Bundle bundle;

    public SessionBinding(SessionBindingRoot sessionBindingRoot, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionBindingRoot, "binding");
        this.binding = sessionBindingRoot;
        // The bundle is stored as given with no check, unlike the binding above.
        this.bundle = bundle;
    }
}
