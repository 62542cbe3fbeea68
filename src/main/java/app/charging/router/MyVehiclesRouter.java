package app.charging.router;

/**
 * Where the my-vehicles screen leads: closing it, with or without a result.
 */
public interface MyVehiclesRouter {
    void finish(boolean withResult);
}
