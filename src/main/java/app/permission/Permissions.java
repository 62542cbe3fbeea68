package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import io.reactivex.Single;

/**
 * Whether the app holds a permission; type 1 is the location permission.
 */
public final class Permissions {

    public static final int LOCATION = 1;

    public final Context context;

    public Permissions(Context context) {
        this.context = context;
    }

    /**
     * Emits whether the permission of the given type is granted. The flag and mask follow the
     * callers' default-argument form: bit 2 of the mask means the flag was left at its default.
     */
    public static Single<Boolean> checkPermission(Permissions permissions, int type, boolean request, int mask,
                                                  Object unused) {
        return Single.fromCallable(() -> permissions.context.checkSelfPermission(permissionOf(type))
                == PackageManager.PERMISSION_GRANTED);
    }

    private static String permissionOf(int type) {
        if (type == LOCATION) {
            return Manifest.permission.ACCESS_FINE_LOCATION;
        }
        throw new IllegalArgumentException("unknown permission type " + type);
    }
}
