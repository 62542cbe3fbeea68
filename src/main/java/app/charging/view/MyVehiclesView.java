package app.charging.view;

/**
 * The my-vehicles screen: its filter text names the screen it was opened from.
 */
public interface MyVehiclesView {
    String getFilterText();
}
