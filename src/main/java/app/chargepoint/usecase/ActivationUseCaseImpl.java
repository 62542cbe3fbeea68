/*
 * Sends an activation code to the repository and translates its answer through
 * ActivationResultMapper, and passes the repository's activation status stream through untouched.
 * execute is the same call as activate, and invoke delegates to ActivationUseCase.DefaultImpls
 * with this instance.
 */
package app.chargepoint.usecase;

import app.chargepoint.model.ActivationCode;
import app.chargepoint.repository2.ActivationRepository;

import io.reactivex.Observable;

import io.reactivex.Single;

/**
 * Use case to activate a ChargePoint and to observe its activation status.
 */
public final class ActivationUseCaseImpl implements ActivationUseCase {

    @Override
    public Single<Result> activate(ActivationCode activationCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activationCode, "activationCode");

        // Success maps to Activated and Failed to Rejected; any other result makes the Single fail
        // with NoWhenBranchMatchedException, while errors from the repository pass through
        // unchanged.
        Single<Result> result = repository.activate(activationCode)
                .map(ActivationResultMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "chargePointActivationRep\u2026      }\n                }");
        return result;
    }

    @Override
    public Observable<Status> observeActivationStatus() {
        return repository.observeActivationResults();
    }

    @Override
    public Single<Result> execute(ActivationCode activationCode) {
        return activate(activationCode);
    }

    @Override
    public Observable<Result> invoke() {
        return ActivationUseCase.DefaultImpls.invoke(this);
    }

    public final ActivationRepository repository;

    public ActivationUseCaseImpl(ActivationRepository chargePointActivationRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargePointActivationRepository, "chargePointActivationRepository");

        this.repository = chargePointActivationRepository;
    }
}
