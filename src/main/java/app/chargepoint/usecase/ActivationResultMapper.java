/*
 * Converts a repository ActivationResult into the use case's result: Success becomes Activated,
 * Failed becomes Rejected, and anything else throws. The single shared instance serves as the map
 * step in ActivationUseCaseImpl.activate.
 */
package app.chargepoint.usecase;

import app.chargepoint.model.ActivationResult;

import io.reactivex.functions.Function;

public final class ActivationResultMapper<T, R> implements Function {
    public static final ActivationResultMapper INSTANCE = new ActivationResultMapper<>();

    @Override
    public Object apply(Object input) {
        // An input that is not an ActivationResult fails this cast with ClassCastException before
        // the null check runs.
        ActivationResult activationResult = (ActivationResult) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activationResult, "result");
        if (kotlin.jvm.internal.Intrinsics.areEqual(activationResult, ActivationResult.Success.INSTANCE)) {
            return ActivationUseCase.Result.Activated.INSTANCE;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(activationResult, ActivationResult.Failed.INSTANCE)) {
            return ActivationUseCase.Result.Rejected.INSTANCE;
        }
        // Any ActivationResult other than Success or Failed lands here. A new subtype needs its own
        // branch.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
