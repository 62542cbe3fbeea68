package app.common;

/**
 * The settings ListViewFactory hands to a LocationListView; no caller reads a setting yet.
 */
public class Settings {
}
