package app.core.model.common;

/**
 * The outcome of asking for a permission: its type (1 location, 2 contacts, 3 camera) and whether
 * it is granted.
 */
public final class PermissionRequest {

    public final int type;

    public final boolean granted;

    public PermissionRequest(int type, boolean granted) {
        this.type = type;
        this.granted = granted;
    }
}
