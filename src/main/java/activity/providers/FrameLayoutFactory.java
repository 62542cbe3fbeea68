/*
 * Exposes the FrameLayout container on MainScope's helper as a Provider result; it is the same
 * container that DependencyProvider wraps in a SnackbarPresenter.
 */
package activity.providers;

import android.widget.FrameLayout;

import java.util.Objects;

public final class FrameLayoutFactory implements javax.inject.Provider {

    public final MainScope module;

    public FrameLayoutFactory(MainScope module) {
        this.module = module;
    }

    @Override
    public Object get() {

        FrameLayout res = module.helper.container;
        // A null container throws NullPointerException with the message instead of being returned.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
