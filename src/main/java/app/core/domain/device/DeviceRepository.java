package app.core.domain.device;

/**
 * The device's repository LocationStoreFactory hands LocationStoreImpl; nothing calls any
 * member of it.
 */
public interface DeviceRepository {
}
