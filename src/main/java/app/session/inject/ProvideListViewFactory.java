/*
 * Provides the ChargeCardHolder module's view as a ListView widget and casts it on every call.
 */
package app.session.inject;

import com.brinobex.presentation.mobile.widget.v2.ListView;

public final class ProvideListViewFactory implements javax.inject.Provider {
    public final ChargeCardHolder module;

    public ProvideListViewFactory(ChargeCardHolder module) {
        this.module = module;
    }

    @Override
    public ListView get() {
        // A view of some other type fails this cast with ClassCastException. A null passes the
        // cast and is caught by the check below.
        ListView view = (ListView) module.view;
        if (view != null) {
            return view;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
