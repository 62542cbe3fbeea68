package com.brinobex.data.backend.model;

/**
 * A vehicle as the backend sends it, before EntityMapper makes a VehicleModel of it.
 */
public final class VehicleBackendEntity {
}
