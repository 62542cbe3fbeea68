package app.core.di.mvp.loader;

import android.content.Context;

/**
 * A screen whose presenter a loader keeps: it names the view the presenter is bound to
 * (getPresenter, what the screen injected) and the provider of the presenter (getFrameworkInjector),
 * and hears each step of the presenter's life.
 */
public interface MvpLoaderView<VIEW, PRESENTER> {
    Context getContext();

    /** The view that the loaded presenter is bound to. */
    Object getPresenter();

    javax.inject.Provider<Object> getFrameworkInjector();

    void onPresenterReady(PRESENTER presenter);

    void onPresenterAttached(PRESENTER presenter);

    void onPresenterDetached(PRESENTER presenter);

    void onPresenterReleased(PRESENTER presenter);
}
