package app.charging.view;

/**
 * The filters screen, named as the screen my vehicles was opened from.
 */
public final class FiltersScreen {
    private FiltersScreen() {
    }
}
