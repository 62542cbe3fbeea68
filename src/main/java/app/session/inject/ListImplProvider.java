/*
 * Returns the SettingsViewImpl from the wrapped provider unchanged, after checking that the
 * ListBindingHolder and the instance are both non-null.
 */
package app.session.inject;

import app.chargepoint.section.SettingsViewImpl;

import java.util.Objects;

public final class ListImplProvider implements javax.inject.Provider {
    public final ListBindingHolder component;
    public final javax.inject.Provider<SettingsViewImpl> implProvider;

    public ListImplProvider(ListBindingHolder component, javax.inject.Provider<SettingsViewImpl> implProvider) {
        this.component = component;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        ListBindingHolder listBindingHolder = this.component;
        // The delegate is called first, so it runs even when the holder check then fails.
        SettingsViewImpl impl = implProvider.get();
        Objects.requireNonNull(listBindingHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
