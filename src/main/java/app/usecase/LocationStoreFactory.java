package app.usecase;

import app.core.domain.device.DeviceRepository;
import app.core.domain.repository.PreferenceRepository;
import app.core.domain.repository.UserStore;

/**
 * Builds a new LocationStoreImpl on every get(), resolving each provider again for that call.
 */
public final class LocationStoreFactory implements s1.a.a {
    public final s1.a.a<DeviceRepository> deviceRepositoryProvider;
    public final s1.a.a<PreferenceRepository> preferenceRepositoryProvider;
    public final s1.a.a<UserStore> userRepositoryProvider;

    @Override
    public Object get() {
        // The arguments go in as preferences, user store, device repository. This differs from the
        // order of the constructor parameters below.
        return new LocationStoreImpl(preferenceRepositoryProvider.get(),
                userRepositoryProvider.get(), deviceRepositoryProvider.get());
    }

    public LocationStoreFactory(s1.a.a<PreferenceRepository> preferenceRepositoryProvider,
                                s1.a.a<UserStore> userRepositoryProvider,
                                s1.a.a<DeviceRepository> deviceRepositoryProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

}
