package app.core.service;

/**
 * The map screen's source of charging sessions. The map's jobs call nothing on it yet.
 */
public interface ChargeService {
}
