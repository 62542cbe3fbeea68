/*
 * Finds the view with id R.id.list inside the MutableViewHolder host's view and returns it as a
 * ListView. The lookup is repeated on every call.
 */
package app.session.inject;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.v2.ListView;

public final class ProvideListViewFromHostFactory implements javax.inject.Provider {
    public final MutableViewHolder host;

    public ProvideListViewFromHostFactory(MutableViewHolder mutableViewHolder) {
        this.host = mutableViewHolder;
    }

    @Override
    public ListView get() {
        // If no view has that id, the lookup gives null and the check below throws. A view of the
        // wrong type fails the cast instead.
        ListView listView = (ListView) host.view.findViewById(R.id.list);
        if (listView != null) {
            return listView;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
