package app.entity;

/**
 * A corner of the map's rectangle; its toString is the "lat,lng" form the marker endpoint takes.
 */
public interface Coordinate {
}
