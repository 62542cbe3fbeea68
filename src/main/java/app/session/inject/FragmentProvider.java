/*
 * Returns the fragment stored in an ActiveSessionFragmentHolder; the holder's constructor already
 * calls getView() on it, so a null fragment fails there before reaching this check.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.fragment.ActiveSessionFragment;

import java.util.Objects;

public final class FragmentProvider implements javax.inject.Provider {
    public final ActiveSessionFragmentHolder module;

    public FragmentProvider(ActiveSessionFragmentHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ActiveSessionFragment l = module.fragment;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
