package app.core.domain.entity;

/**
 * The location SelectedLocationStore keeps; nothing reads a member of it, and nothing
 * implements that store.
 */
public final class SelectedLocation {
}
