package app.map.bounds;

/**
 * What happened to a message dialog: its positive or negative button was pressed, or it closed.
 */
public enum DialogEvent {
    POSITIVE,
    NEGATIVE,
    DISMISS
}
