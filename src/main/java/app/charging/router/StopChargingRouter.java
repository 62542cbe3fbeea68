package app.charging.router;

/**
 * Where a stopped session leads: the screen shows its stopped state.
 */
public interface StopChargingRouter {
    void showStopped();
}
