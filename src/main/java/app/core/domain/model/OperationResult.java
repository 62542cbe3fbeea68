package app.core.domain.model;

/**
 * The outcome of saving or removing a vehicle on the backend.
 */
public enum OperationResult {
    SUCCESS,
    FAILURE
}
