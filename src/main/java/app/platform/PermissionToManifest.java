package app.platform;

/**
 * The app's permission keys as manifest permission names: 1 location, 2 contacts, 3 camera; null for
 * any other key.
 */
public class PermissionToManifest {

    public String transform(int key) {
        switch (key) {
            case 1:
                return "android.permission.ACCESS_FINE_LOCATION";
            case 2:
                return "android.permission.READ_CONTACTS";
            case 3:
                return "android.permission.CAMERA";
            default:
                return null;
        }
    }
}
