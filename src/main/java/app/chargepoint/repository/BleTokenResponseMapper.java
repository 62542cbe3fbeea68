/*
 * Maps the backend's serials answer to a BleTokenResult. A Success with a body becomes a deferred
 * single that stores the serial and BLE token through the configuration local store and then gives
 * Saved. An error response or an empty body gives Failed and stores nothing.
 */
package app.chargepoint.repository;

import app.chargepoint.api.service.ChargePointEndpoint;
import app.chargepoint.model.Serial;
import app.chargepoint.model.SerialsResult;
import app.core.data.api.ApiResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * The backend's BLE token answer: a successful one is saved in the repository's local store
 * (Saved); any other answer gives Failed and saves nothing.
 */
final class BleTokenResponseMapper<T> implements Function<ApiResponse<ChargePointEndpoint.Serials>, SingleSource<ChargePointActivationRepositoryImpl.BleTokenResult>> {

    final BleTokenMapper<?, ?> mapper;

    BleTokenResponseMapper(BleTokenMapper<?, ?> mapper) {
        this.mapper = mapper;
    }

    @Override
    public SingleSource<ChargePointActivationRepositoryImpl.BleTokenResult> apply(ApiResponse<ChargePointEndpoint.Serials> response) {
        if (response instanceof ApiResponse.Success && ((ApiResponse.Success<ChargePointEndpoint.Serials>) response).body != null) {
            ChargePointEndpoint.Serials serials = ((ApiResponse.Success<ChargePointEndpoint.Serials>) response).body;
            // fromCallable defers the save until subscription. If the body has no BLE token,
            // saveBleToken throws IllegalStateException, so the single errors instead of giving
            // Failed.
            return Single.fromCallable(() -> {
                mapper.bleTokenRepository.configurationLocalStore.saveBleToken(new SerialsResult.Success(new Serial(serials.serial), serials.bleToken));
                return ChargePointActivationRepositoryImpl.BleTokenResult.Saved.INSTANCE;
            });
        }
        return Single.just(ChargePointActivationRepositoryImpl.BleTokenResult.Failed.INSTANCE);
    }
}
