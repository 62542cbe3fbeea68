package app.core.di.mvp.loader;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.core.presentation.presenter.Presenter;
import f.a.b.b.legacyloader.LegacyLoader;
import f.a.b.b.loader.ScopedLoader;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps a screen's presenter in a loader (ScopedLoader when scoped, else LegacyLoader), so that it
 * outlives a configuration change: the presenter is bound to the screen's view each time the
 * loader delivers it, and unbound when the screen goes. The loader id is saved with the screen.
 */
public class LoaderDelegate<VIEW, PRESENTER> {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1000);

    public final boolean scoped;
    public int loaderId;
    private MvpLoaderView<VIEW, PRESENTER> view;
    private PRESENTER presenter;
    private boolean ready;

    public LoaderDelegate(boolean scoped) {
        this.scoped = scoped;
    }

    public void init(final MvpLoaderView<VIEW, PRESENTER> view, LoaderManager loaderManager, Bundle bundle) {
        this.view = view;
        this.loaderId = bundle != null ? bundle.getInt("com.brinobex.presentation.mobile.fragment.EXTRA_LOADER_ID")
                : NEXT_ID.incrementAndGet();
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Object>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public Loader<Object> onCreateLoader(int id, Bundle args) {
                javax.inject.Provider provider = view.getFrameworkInjector();
                return scoped ? new ScopedLoader(view.getContext(), provider) : new LegacyLoader(view.getContext(), provider);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onLoadFinished(Loader<Object> loader, Object loaded) {
                attach((PRESENTER) loaded);
            }

            @Override
            public void onLoaderReset(Loader<Object> loader) {
                if (presenter != null && LoaderDelegate.this.view != null) {
                    LoaderDelegate.this.view.onPresenterReleased(presenter);
                }
                presenter = null;
                ready = false;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void attach(PRESENTER loaded) {
        if (view == null || loaded == presenter) {
            return;
        }
        presenter = loaded;
        if (!ready) {
            ready = true;
            view.onPresenterReady(loaded);
        }
        ((Presenter<Object>) loaded).bind(view.getPresenter());
        view.onPresenterAttached(loaded);
    }

    /** The screen goes: its view is unbound from the presenter, which the loader keeps. */
    @SuppressWarnings("unchecked")
    public void destroy() {
        if (presenter != null && view != null) {
            ((Presenter<Object>) presenter).unbind();
            view.onPresenterDetached(presenter);
        }
        presenter = null;
        view = null;
    }
}
