package app.chargepoint.usecase;

import app.chargepoint.model.ActivationResult;

import r1.c.h0.k;

/**
 * Stateless, so the single INSTANCE is shared by all callers.
 */
public final class ActivationResultMapper<T, R> implements k {
    public static final ActivationResultMapper INSTANCE = new ActivationResultMapper<>();

    @Override
    public Object apply(Object input) {
        ActivationResult activationResult = (ActivationResult) input;
        t1.m.b.i.d(activationResult, "result");
        if (t1.m.b.i.a(activationResult, ActivationResult.Valid.INSTANCE)) {
            return ActivationUseCase.Result.Activated.INSTANCE;
        }
        if (t1.m.b.i.a(activationResult, ActivationResult.Invalid.INSTANCE)) {
            return ActivationUseCase.Result.Rejected.INSTANCE;
        }
        // Any ActivationResult other than Valid or Invalid lands here. A new subtype needs its own
        // branch.
        throw new t1.b();
    }
}
