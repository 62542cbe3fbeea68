package app.analytics;

import app.account.AddAccountState;

import io.reactivex.Observable;

/**
 * Remote configuration of app versions: below the minimum version code an update is mandatory,
 * below the latest one it is offered, otherwise none is asked for.
 */
public final class VersionRemoteConfig implements RemoteConfig {
    public final long installedVersion;
    public final long minimumVersion;
    public final long latestVersion;

    public VersionRemoteConfig(long installedVersion, long minimumVersion, long latestVersion) {
        this.installedVersion = installedVersion;
        this.minimumVersion = minimumVersion;
        this.latestVersion = latestVersion;
    }

    @Override
    public Observable<AddAccountState> versionUpdate() {
        if (installedVersion < minimumVersion) {
            return Observable.just(new AddAccountState.UpdateRequired(true));
        }
        if (installedVersion < latestVersion) {
            return Observable.just(new AddAccountState.UpdateRequired(false));
        }
        return Observable.just(AddAccountState.Idle.INSTANCE);
    }
}
