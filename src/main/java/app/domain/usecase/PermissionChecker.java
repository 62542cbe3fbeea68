package app.domain.usecase;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.core.repository.PermissionStatusRepository;
import app.platform.PermissionToManifest;

import io.reactivex.Single;

/**
 * Whether the permission of a key is granted: at once when it is; after a request (asked), the
 * user's answer to it; else false.
 */
public final class PermissionChecker {
    public final Context context;
    public final PermissionToManifest permissionToManifest;
    public final PermissionStatusRepository statuses;

    public PermissionChecker(Context context, PermissionToManifest permissionToManifest, PermissionStatusRepository statuses) {
        this.context = context;
        this.permissionToManifest = permissionToManifest;
        this.statuses = statuses;
    }

    public Single<Boolean> check(int key, boolean asked) {
        String permission = permissionToManifest.transform(key);
        if (permission != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return Single.just(true);
        }
        return asked ? statuses.changes().filter(status -> status.key == key).firstOrError().map(status -> status.granted)
                : Single.just(false);
    }
}
