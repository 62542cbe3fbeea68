package app.charging.data;

/**
 * The charge point data the start screen may read. The start screen calls none of its members yet.
 */
public interface Repository {
}
