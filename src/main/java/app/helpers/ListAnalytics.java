package app.helpers;

/**
 * The list's analytics that ListViewFactory hands to a LocationListView; no caller tracks through it
 * yet.
 */
public class ListAnalytics {
}
