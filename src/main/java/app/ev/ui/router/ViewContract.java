package app.ev.ui.router;

/**
 * A screen that can show its content again.
 */
public interface ViewContract {
    void refresh();
}
