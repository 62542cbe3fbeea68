/*
 * An error-to-result function that turns a failed save's Throwable into a Failure value instead of
 * letting the error propagate.
 */
package app.charging.flow;

import io.reactivex.functions.Function;

/**
 * A failed save as its result: NoChargeCards, or Other with the error.
 */
public final class SaveResultMapper<T, R> implements Function<Throwable, SubscriptionSettingsPresenter.Result> {
    public static final SaveResultMapper INSTANCE = new SaveResultMapper<>();

    @Override
    public SubscriptionSettingsPresenter.Result apply(Throwable error) {
        // Matched by type, so NoChargeCardsError (as SaveErrorMapper makes it) becomes the shared
        // NoChargeCards singleton; any other Throwable is wrapped in Other.
        if (error instanceof SubscriptionSettingsPresenter.NoChargeCardsError) {
            return SubscriptionSettingsPresenter.Result.Failure.NoChargeCards.INSTANCE;
        }
        return new SubscriptionSettingsPresenter.Result.Failure.Other(error);
    }
}
