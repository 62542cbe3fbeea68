package app.chargepoint.usecase;

import app.chargepoint.model.ActivationCode;
import app.chargepoint.repository2.ActivationRepository;

import io.reactivex.Observable;

import r1.c.x;

/**
 * Use case to activate a ChargePoint and to observe its activation status.
 */
public final class ActivationUseCaseImpl implements ActivationUseCase {

    @Override
    public x<Result> activate(ActivationCode activationCode) {
        t1.m.b.i.d(activationCode, "activationCode");

        // Valid becomes Activated and Invalid becomes Rejected via ActivationResultMapper.
        x<Result> result = repository.activate(activationCode)
                .t(ActivationResultMapper.INSTANCE);
        t1.m.b.i.c(result, "chargePointActivationRep\u2026      }\n                }");
        return result;
    }

    @Override
    public Observable<Status> observeActivationStatus() {
        // Statuses pass straight through, unlike activate, which maps its result.
        return repository.observeActivationResults();
    }

    public final ActivationRepository repository;

    public ActivationUseCaseImpl(ActivationRepository chargePointActivationRepository) {
        t1.m.b.i.d(chargePointActivationRepository, "chargePointActivationRepository");

        this.repository = chargePointActivationRepository;
    }
}
