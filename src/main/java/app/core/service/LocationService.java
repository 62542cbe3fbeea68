package app.core.service;

/**
 * The map screen's source of the device's position. The map's jobs call nothing on it yet.
 */
public interface LocationService {
}
