package app.usecase;

import app.core.domain.usecase.UserPropertiesTracker;
import app.domain.usecase.IsLoggedIn;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The current user's analytics properties, kept in memory: update reads the login state into
 * "logged_in", reset forgets every property, as when another user logs in.
 */
public final class UserPropertiesImpl implements com.app.domain.usecase.LoginTracker {
    public final IsLoggedIn isLoggedIn;
    public final Map<String, String> properties = new ConcurrentHashMap<>();

    public UserPropertiesImpl(IsLoggedIn isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public void update() {
        isLoggedIn.observable().firstElement().onErrorComplete()
                .subscribe(loggedIn -> properties.put("logged_in", String.valueOf(loggedIn)));
    }

    @Override
    public void reset() {
        properties.clear();
    }
}
