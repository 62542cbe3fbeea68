package app.domain.model;

/**
 * A vehicle model as the domain knows it, mapped from the backend's VehicleBackendEntity.
 */
public final class VehicleModel {
}
