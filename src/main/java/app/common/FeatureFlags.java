package app.common;

/**
 * The feature flags ListViewFactory hands to a LocationListView; no caller reads a flag yet.
 */
public class FeatureFlags {
}
