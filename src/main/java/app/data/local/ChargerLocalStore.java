package app.data.local;

import app.chargepoint.storage.config.LocalStore;

/**
 * The activated charge point's serial and BLE token as this phone keeps them, under the name the
 * activation repository's factory (app.chargepoint.repository.BleTokenRepositoryFactory) gives it.
 */
public interface ChargerLocalStore extends LocalStore {
}
