/*
 * Finds the active_session_list view in the fragment view held by ActiveSessionFragmentHolder and
 * returns it as a ListView.
 */
package app.session.inject;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.v2.ListView;

import java.util.Objects;

public final class ListViewProvider implements javax.inject.Provider {
    public final ActiveSessionFragmentHolder module;

    public ListViewProvider(ActiveSessionFragmentHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // An absent id yields null, which the check below rejects; a view of another class throws
        // ClassCastException here.
        ListView l = (ListView) module.view.findViewById(R.id.active_session_list);
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
