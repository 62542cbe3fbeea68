/*
 * Finds the search_container view under the root of the SessionBinding's binding and returns it as
 * a FrameLayout.
 */
package app.session.inject;

import android.view.View;
import android.widget.FrameLayout;

import com.brinobex.home_charging.R;

public final class SearchContainerProvider implements javax.inject.Provider {
    public final SessionBinding component;

    public SearchContainerProvider(SessionBinding component) {
        this.component = component;
    }

    @Override
    public Object get() {
        View root = component.binding.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // A missing id gives null, which passes the cast and fails the next check; a view of
        // another class throws ClassCastException.
        FrameLayout f = (FrameLayout) root.findViewById(R.id.search_container);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(f, "binding.root.search_container");
        return f;
    }
}
