package app.action;

/**
 * Action run when a button view is clicked.
 */
public interface ClickAction {

    /**
     * Takes no arguments, so the clicked view and its state are not passed in.
     */
    void perform();
}
