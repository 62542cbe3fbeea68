/*
 * Chooses how to get a BLE token from a serials lookup result. A successful lookup starts a
 * network token request, and any other outcome short-circuits to a failed result. The endpoint and
 * schedulers are read straight from the repository passed in.
 */
package app.chargepoint.repository;

import app.chargepoint.model.SerialsResult;
import app.ext.AppExtensionsKt;

public final class BleTokenMapper<T, R> implements io.reactivex.functions.Function {
    public BleTokenMapper(ChargePointActivationRepositoryImpl bleTokenRepository) {
        this.bleTokenRepository = bleTokenRepository;
    }

    @Override
    public Object apply(Object o) {
        SerialsResult serialResult = (SerialsResult) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialResult, "serialResult");
        io.reactivex.Single result;
        if (serialResult instanceof SerialsResult.Success) {
            // The serials value goes to retrieveBleToken on network schedulers, mapResponse
            // unwraps the response, and BleTokenResponseMapper produces the final result.
            result = AppExtensionsKt.mapResponse(AppExtensionsKt.withNetworkSchedulers(this.bleTokenRepository.endpoint.retrieveBleToken(((SerialsResult.Success) serialResult).serials.value), this.bleTokenRepository.schedulers))
                    .flatMap(new BleTokenResponseMapper<>(this));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "endpoint.retrieveBleToke\u2026                        }");
        } else {
            // Non-success results make no network call and emit Failed at once.
            io.reactivex.Single failed = io.reactivex.Single.just(ChargePointActivationRepositoryImpl.BleTokenResult.Failed.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(failed, "Single.just(BleTokenResult.Failed)");
            result = failed;
        }
        return result;
    }

    public final ChargePointActivationRepositoryImpl bleTokenRepository;
}
