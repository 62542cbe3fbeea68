package app.tracking;

/**
 * Analytics events: a category and an action, with a label where one is given.
 */
public interface Tracker {

    void trackEvent(String category, String action);

    void trackEventWithLabel(String category, String action, String label);
}
