package app.charging.flow;

import io.reactivex.functions.Function;
import java.util.NoSuchElementException;

/**
 * A save that found no charge card (an empty card list's first) becomes NoChargeCardsError; other
 * errors stay as they are.
 */
public final class SaveErrorMapper<T, R> implements Function<Throwable, Throwable> {
    public static final SaveErrorMapper INSTANCE = new SaveErrorMapper<>();

    @Override
    public Throwable apply(Throwable error) {
        return error instanceof NoSuchElementException ? new SubscriptionSettingsPresenter.NoChargeCardsError() : error;
    }
}
