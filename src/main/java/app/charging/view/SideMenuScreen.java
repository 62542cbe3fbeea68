package app.charging.view;

/**
 * The side menu, named as the screen my vehicles was opened from.
 */
public final class SideMenuScreen {
    private SideMenuScreen() {
    }
}
