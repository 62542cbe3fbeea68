package app.chargepoint.section;

/**
 * The loading state that ListPresenterFactory and ListScreenFactory hand to the views they build as
 * their progress view.
 */
public class ListView2 extends ProgressState {
}
