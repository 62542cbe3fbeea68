package app.feedback.reports;

/**
 * The items of a screen's primary actions; a text input item names one of them.
 */
public final class PrimaryActions {
    public final Object cancel;
    public final Object dismiss;
    public final Object menu;
    public final Object scroll;
    public final Object search;

    public PrimaryActions(Object cancel, Object dismiss, Object menu, Object scroll, Object search) {
        this.cancel = cancel;
        this.dismiss = dismiss;
        this.menu = menu;
        this.scroll = scroll;
        this.search = search;
    }
}
