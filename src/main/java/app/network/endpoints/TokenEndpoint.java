package app.network.endpoints;

import app.chargepoint.api.service.ChargePointEndpoint;

/**
 * The backend's home charge point calls (activation, serials and BLE token) under the name the
 * activation repository's factory (app.chargepoint.repository.BleTokenRepositoryFactory) gives them.
 */
public interface TokenEndpoint extends ChargePointEndpoint {
}
