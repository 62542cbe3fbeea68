package app.core.di.lifecycle;

import androidx.loader.app.LoaderManager;

import java.util.ArrayList;
import java.util.List;

import app.core.di.lifecycle.presenter.PresenterHolder;

/**
 * Attaches the screen's presenters once the screen is set up and detaches them when it goes.
 */
public class LifecycleHelper {

    private final List<PresenterHolder<?, ?, ?>> holders = new ArrayList<>();

    public void add(PresenterHolder<?, ?, ?> holder) {
        holders.add(holder);
    }

    public void attach(LoaderManager loaderManager) {
        for (PresenterHolder<?, ?, ?> holder : holders) {
            holder.attach();
        }
    }

    public void release() {
        for (PresenterHolder<?, ?, ?> holder : holders) {
            holder.detach();
        }
        holders.clear();
    }
}
