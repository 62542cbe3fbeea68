package app.home.model;

/**
 * What the location screen shows; an Action is what one of its parts (detail, menu, footer,
 * nearby) asks for.
 */
public final class LocationModel {

    public static final class Action {
    }
}
