package app.feedback.reports;

/**
 * The items of a screen's secondary actions; a text input item names one of them.
 */
public final class SecondaryActions {
    public final Object confirm;
    public final Object refresh;
    public final Object reset;
    public final Object toolbar;

    public SecondaryActions(Object confirm, Object refresh, Object reset, Object toolbar) {
        this.confirm = confirm;
        this.refresh = refresh;
        this.reset = reset;
        this.toolbar = toolbar;
    }
}
