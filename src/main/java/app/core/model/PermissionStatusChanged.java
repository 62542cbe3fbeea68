package app.core.model;

/**
 * The user's answer to a permission request: the app's permission key and whether it was granted.
 */
public final class PermissionStatusChanged {
    public final int key;
    public final boolean granted;

    public PermissionStatusChanged(int key, boolean granted) {
        this.key = key;
        this.granted = granted;
    }
}
