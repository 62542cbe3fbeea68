package app.analytics;

import app.account.AddAccountState;

import io.reactivex.Observable;

/**
 * Settings the app reads from its remote configuration.
 */
public interface RemoteConfig {
    /** Whether this app version has to be, or should be, updated. */
    Observable<AddAccountState> versionUpdate();
}
