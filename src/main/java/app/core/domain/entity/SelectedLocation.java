package app.core.domain.entity;

/**
 * The location SelectedLocationStore keeps; the first commit reads no member of it, and nothing
 * implements that store.
 */
public final class SelectedLocation {
}
