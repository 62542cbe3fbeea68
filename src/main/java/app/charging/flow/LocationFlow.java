package app.charging.flow;

/**
 * The session screen's charge-point flow, handed to the place mapper (which doesn't read it).
 */
public final class LocationFlow {
}
