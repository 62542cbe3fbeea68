package app.common.domain;

/**
 * The map screen's source of map routes. The map's jobs call nothing on it yet.
 */
public interface MapService {
}
