package app.common.domain;

/**
 * The map screen's source of the user's vehicles. The map's jobs call nothing on it yet.
 */
public interface VehicleService {
}
