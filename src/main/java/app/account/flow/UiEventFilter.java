package app.account.flow;

import com.brinobex.presentation.view.event.UiEvent;

import io.reactivex.functions.Predicate;

/**
 * Lets through the event of a closed dialog (DISMISS), which ends an error dialog whatever button
 * closed it.
 */
public final class UiEventFilter<T> implements Predicate<UiEvent> {
    public static final UiEventFilter INSTANCE = new UiEventFilter<>();

    @Override
    public boolean test(UiEvent it) {
        return it == UiEvent.DISMISS;
    }
}
