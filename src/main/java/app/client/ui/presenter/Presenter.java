package app.client.ui.presenter;

/**
 * A presenter that a loader keeps across configuration changes (LegacyLoader); release ends it
 * once the loader is reset.
 */
public interface Presenter {
    void release();
}
