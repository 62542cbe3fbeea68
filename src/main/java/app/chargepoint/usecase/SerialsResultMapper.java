/*
 * Translates a repository SerialsResult into the serials use case result: Success carries its
 * serials into Present, Failed becomes Failure and NotAvailable becomes Empty. Any other variant
 * throws.
 */
package app.chargepoint.usecase;

import app.chargepoint.model.SerialsResult;

import io.reactivex.functions.Function;

public final class SerialsResultMapper<T, R> implements Function {

    public static final SerialsResultMapper INSTANCE = new SerialsResultMapper<>();

    @Override
    public Object apply(Object input) {
        SerialsResult serialsResult = (SerialsResult) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialsResult, "result");
        if (serialsResult instanceof SerialsResult.Success) {
            // Success is tested with instanceof because it carries data, while the other two are
            // matched as single instances by equality.
            return new SerialsUseCase.Result.Present(((SerialsResult.Success) serialsResult).serials);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(serialsResult, SerialsResult.Failed.INSTANCE)) {
            return SerialsUseCase.Result.Failure.INSTANCE;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(serialsResult, SerialsResult.NotAvailable.INSTANCE)) {
            return SerialsUseCase.Result.Empty.INSTANCE;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
