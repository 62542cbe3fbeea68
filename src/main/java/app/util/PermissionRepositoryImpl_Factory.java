/*
 * Provider that builds a new PermissionRepositoryImpl on every get, pulling each constructor
 * argument fresh from its own provider. Nothing is cached, so each call yields a separate
 * instance.
 */
package app.util;

import app.platform.PermissionToManifest;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;

public final class PermissionRepositoryImpl_Factory implements Provider {
    public final Provider<PermissionToManifest> permissionToManifestProvider;
    public final Provider<AppCompatActivity> activityProvider;
    public final Provider<Scheduler> workerProvider;
    public final Provider<Scheduler> uiProvider;

    @Override
    public Object get() {
        // Argument order must match the constructor: permission mapper, activity, worker
        // scheduler, then ui scheduler. Swapping the two Scheduler providers would still compile.
        return new PermissionRepositoryImpl(permissionToManifestProvider.get(), activityProvider.get(),
                workerProvider.get(), uiProvider.get());
    }

    public PermissionRepositoryImpl_Factory(Provider<PermissionToManifest> permissionToManifestProvider,
            Provider<AppCompatActivity> activityProvider, Provider<Scheduler> workerProvider, Provider<Scheduler> uiProvider) {
        this.permissionToManifestProvider = permissionToManifestProvider;
        this.activityProvider = activityProvider;
        this.workerProvider = workerProvider;
        this.uiProvider = uiProvider;
    }
}
