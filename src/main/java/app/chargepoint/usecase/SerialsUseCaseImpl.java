/*
 * Fetches the charge point's serials through getSerials and converts the outcome with
 * SerialsResultMapper into Present, Failure or Empty.
 */
package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointSerialsRepository;

import io.reactivex.Single;

/**
 * Use case for getting all serials of a ChargePoint.
 */
public final class SerialsUseCaseImpl implements SerialsUseCase {

    @Override
    public Single<Result> invoke() {
        // Errors emitted by getSerials are not caught, so they reach the caller; only a value the
        // Single emits is mapped.
        Single result = repository.getSerials()
                .map(SerialsResultMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "chargePointSerialsReposi\u2026          }\n            }");
        return result;
    }

    public final ChargePointSerialsRepository repository;

    public SerialsUseCaseImpl(ChargePointSerialsRepository chargePointSerialsRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointSerialsRepository, "chargePointSerialsRepository");

        this.repository = chargePointSerialsRepository;
    }
}
