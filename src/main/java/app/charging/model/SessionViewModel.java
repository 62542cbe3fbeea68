package app.charging.model;

/**
 * What a session's details view shows.
 */
public final class SessionViewModel {
}
