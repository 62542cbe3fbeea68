/*
 * Creates a new SnackbarPresenter on each get call, built around the FrameLayout container reached
 * through the MainScope's helper.
 */
package activity.providers;

import app.chargepoint.section.SnackbarPresenter;

public final class DependencyProvider implements javax.inject.Provider {

    public final MainScope module;

    public DependencyProvider(MainScope module) {
        this.module = module;
    }

    @Override
    public Object get() {

        // A null module or helper throws NullPointerException when this line dereferences it.
        return new SnackbarPresenter(module.helper.container);
    }
}
