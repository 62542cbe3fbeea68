/*
 * Maps the Required value from getUpdateVersion to an availability result: Missing gives Updated
 * and any Present gives Outdated, whatever version it holds.
 */
package app.chargepoint.usecase;

import app.core.util.Required;

import io.reactivex.functions.Function;

public final class AvailabilityMapper<T, R> implements Function {
    public static final AvailabilityMapper INSTANCE = new AvailabilityMapper<>();

    @Override
    public Object apply(Object input) {
        Required required = (Required) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(required, "it");
        if (kotlin.jvm.internal.Intrinsics.areEqual(required, Required.Missing.INSTANCE)) {
            return AvailabilityUseCase.Result.Updated.INSTANCE;
        }
        if (required instanceof Required.Present) {
            return AvailabilityUseCase.Result.Outdated.INSTANCE;
        }
        // Reached only by a Required that is neither Missing nor Present; in
        // AvailabilityUseCaseImpl the onErrorReturnItem step turns this throw into Updated.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
