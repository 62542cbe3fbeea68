package app.domain.location.state;

/**
 * Whether the device location can be used: permission missing, permission granted but location
 * switched off, or available.
 */
public enum LocationState {
    NO_PERMISSION,
    DISABLED,
    AVAILABLE
}
