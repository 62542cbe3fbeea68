package app.entity;

/**
 * One answer to a marker query: {@link app.core.model.MarkersResult}.
 */
public interface MarkerInfo {
}
