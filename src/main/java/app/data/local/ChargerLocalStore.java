package app.data.local;

/**
 * The activated charge point's serial and BLE token as this phone keeps them, under the name the
 * activation repository's factory (app.chargepoint.repository.BleTokenRepositoryFactory) gives it.
 */
public interface ChargerLocalStore extends app.chargepoint.storage.config.LocalStore {
}
