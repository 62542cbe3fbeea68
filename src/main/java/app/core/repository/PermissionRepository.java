package app.core.repository;

import io.reactivex.Single;

/**
 * Asks the user for runtime permissions, named by the app's permission keys (see
 * PermissionToManifest); the answers arrive through PermissionStatusRepository.
 */
public interface PermissionRepository {

    /** Asks for the permission of the key; gives the key back once the request is on its way. */
    Single<Integer> requestPermission(int key);

    Single<Boolean> shouldShowRationale(int key);
}
