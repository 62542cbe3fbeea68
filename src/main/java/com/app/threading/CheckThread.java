package com.app.threading;

/**
 * The use cases' thread check under the name SelectedMspImpl and GetLocationsImpl import; one
 * instance also serves the use cases that import the other names.
 */
public class CheckThread extends core.thread.CheckThread {
}
