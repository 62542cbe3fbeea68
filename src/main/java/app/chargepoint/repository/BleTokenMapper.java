package app.chargepoint.repository;

import app.chargepoint.model.SerialsResult;
import app.ext.AppExtensionsKt;

public final class BleTokenMapper<T, R> implements r1.c.h0.k {
    public BleTokenMapper(ChargePointActivationRepositoryImpl bleTokenRepository) {
        this.bleTokenRepository = bleTokenRepository;
    }

    /**
     * A Success result fetches the BLE token for its serial, using the repository's schedulers.
     * Any other result gives Failed right away, with no network call.
     */
    @Override
    public Object apply(Object o) {
        SerialsResult serialResult = (SerialsResult) o;
        t1.m.b.i.d(serialResult, "serialResult");
        r1.c.x result;
        if (serialResult instanceof SerialsResult.Success) {
            result = AppExtensionsKt.mapResponse(AppExtensionsKt.withNetworkSchedulers(this.bleTokenRepository.endpoint.retrieveBleToken(((SerialsResult.Success) serialResult).data.serial), this.bleTokenRepository.schedulers))
                    .o(new BleTokenResponseMapper<>(this));
            t1.m.b.i.c(result, "endpoint.retrieveBleToke\u2026                        }");
        } else {
            r1.c.i0.e.f.r failed = new r1.c.i0.e.f.r<>(ChargePointActivationRepositoryImpl.BleTokenResult.Failed.INSTANCE);
            t1.m.b.i.c(failed, "Single.just(BleTokenResult.Failed)");
            result = failed;
        }
        return result;
    }

    public final ChargePointActivationRepositoryImpl bleTokenRepository;
}
