package app.data.mappers;

/**
 * Turns the directions answer into a Route; LocationRepository does the work inline.
 */
public final class RouteFromBackend {
}
