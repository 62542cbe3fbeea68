package app.core.domain.usecase;

/**
 * Holds the analytics properties of the current user.
 */
public interface UserPropertiesTracker {

    void reset();
}
