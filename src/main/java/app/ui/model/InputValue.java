package app.ui.model;

/**
 * A value the user typed into a form field.
 */
public final class InputValue {
    public final String value;

    public InputValue(String value) {
        this.value = value;
    }
}
