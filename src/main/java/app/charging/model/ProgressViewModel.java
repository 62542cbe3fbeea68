package app.charging.model;

/**
 * What a progress view shows.
 */
public final class ProgressViewModel {
}
