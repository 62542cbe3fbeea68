package app.client.ui.presenter.scoped;

/**
 * A presenter that a ScopedLoader keeps for its screen; release ends it once the loader is reset.
 */
public interface ScopedPresenter {
    void release();
}
