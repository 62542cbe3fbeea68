package app.core.domain.usecase;

import app.charging.helper.UserPropertiesHelper;

/**
 * Holds the analytics properties of the current user: reset when another user logs in, brought up
 * to date (update) when the main screen opens.
 */
public interface UserPropertiesTracker extends UserPropertiesHelper {

    void reset();
}
