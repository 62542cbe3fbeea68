/*
 * Creates a new LocationStoreImpl on each get() call from preference, user store and device
 * providers, each queried again for that instance.
 */
package app.usecase;

import app.core.domain.device.DeviceRepository;
import app.core.domain.repository.PreferenceRepository;
import app.core.domain.repository.UserStore;

public final class LocationStoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DeviceRepository> deviceRepositoryProvider;
    public final javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider;
    /**
     * Supplies the UserStore, which LocationStoreImpl takes as its second argument.
     */
    public final javax.inject.Provider<UserStore> userRepositoryProvider;

    @Override
    public Object get() {
        // The arguments go in the order preferences, user store, device, which matches this
        // constructor's parameters rather than the field order.
        return new LocationStoreImpl(preferenceRepositoryProvider.get(),
                userRepositoryProvider.get(), deviceRepositoryProvider.get());
    }

    public LocationStoreFactory(javax.inject.Provider<PreferenceRepository> preferenceRepositoryProvider,
                                javax.inject.Provider<UserStore> userRepositoryProvider,
                                javax.inject.Provider<DeviceRepository> deviceRepositoryProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

}
