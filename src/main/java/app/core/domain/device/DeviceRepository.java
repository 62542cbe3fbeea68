package app.core.domain.device;

/**
 * The device's repository LocationStoreFactory hands LocationStoreImpl; the first commit calls no
 * member of it.
 */
public interface DeviceRepository {
}
