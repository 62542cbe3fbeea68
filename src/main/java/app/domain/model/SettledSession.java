package app.domain.model;

/**
 * A settled session as the sessions list hands it to its router.
 */
public final class SettledSession {
}
