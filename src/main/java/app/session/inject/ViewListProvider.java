/*
 * Returns the view of a ViewHolderBase cast to ListView; another view type throws
 * ClassCastException, and null passes the cast but fails the fixed-message check.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.widget.v2.ListView;

import java.util.Objects;

public final class ViewListProvider implements javax.inject.Provider {
    public final ViewHolderBase module;

    public ViewListProvider(ViewHolderBase module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ListView l = (ListView) module.view;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
