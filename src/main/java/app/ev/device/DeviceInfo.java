package app.ev.device;

/**
 * The phone the app runs on, as the session screen is handed it; none of its members is read yet.
 */
public final class DeviceInfo {
}
