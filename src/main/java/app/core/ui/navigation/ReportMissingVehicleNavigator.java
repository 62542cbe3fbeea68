package app.core.ui.navigation;

/**
 * Where the missing-vehicle report screen can go: only away.
 */
public interface ReportMissingVehicleNavigator {

    void close();
}
