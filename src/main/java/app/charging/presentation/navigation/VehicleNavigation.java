package app.charging.presentation.navigation;

/**
 * Opens the vehicle set-up from the vehicle list; addNext tells a further vehicle from the first.
 */
public interface VehicleNavigation {

    void open(boolean addNext);
}
