/*
 * Holds the preference repository, user store and device repository it is given as public final
 * fields. The constructor rejects a null for any of them.
 */
package app.usecase;

import app.core.domain.device.DeviceRepository;
import app.core.domain.repository.PreferenceRepository;
import app.core.domain.repository.UserStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * What LocationStoreFactory builds: the preferences, the user's store and the device's repository
 * it is given. No caller reaches it.
 */
final public class LocationStoreImpl {

    public final PreferenceRepository preferenceRepository;
    public final UserStore userStore;
    public final DeviceRepository deviceRepository;

    public LocationStoreImpl(PreferenceRepository preferenceRepository, UserStore userStore,
                             DeviceRepository deviceRepository) {
        // Each check throws at once and names the parameter in its message, so a null from a Java
        // caller fails here before any field is assigned.
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        Intrinsics.checkNotNullParameter(userStore, "userStore");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");

        this.preferenceRepository = preferenceRepository;
        this.userStore = userStore;
        this.deviceRepository = deviceRepository;
    }
}
