package app.chargepoint.usecase;

import app.chargepoint.repository2.ChargePointSerialsRepository;

import r1.c.x;

/**
 * Use case for getting all serials of a ChargePoint.
 */
public final class SerialsUseCaseImpl implements SerialsUseCase {

    @Override
    public x<Result> invoke() {
        // SerialsResultMapper turns Success, Failed and NotAvailable into their SerialsUseCase
        // counterparts.
        x result = repository.getSerials()
                .t(SerialsResultMapper.INSTANCE);
        t1.m.b.i.c(result, "chargePointSerialsReposi\u2026          }\n            }");
        return result;
    }

    public final ChargePointSerialsRepository repository;

    public SerialsUseCaseImpl(ChargePointSerialsRepository chargePointSerialsRepository) {
        t1.m.b.i.d(chargePointSerialsRepository, "chargePointSerialsRepository");

        this.repository = chargePointSerialsRepository;
    }
}
