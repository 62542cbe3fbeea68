package app.core.service;

/**
 * The map screen's source of charge tokens. The map's jobs call nothing on it yet.
 */
public interface TokenService {
}
