package app.charging.helper;

/**
 * Brings the analytics properties of the current user up to date.
 */
public interface UserPropertiesHelper {
    void update();
}
