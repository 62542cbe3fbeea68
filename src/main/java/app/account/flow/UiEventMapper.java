/*
 * Ignores the content of the UI event and maps it to a StateChanged event carrying the status
 * stored in the owning ErrorMessageMapper.
 */
package app.account.flow;

import com.brinobex.presentation.view.event.UiEvent;

public final class UiEventMapper<T, R> implements io.reactivex.functions.Function {
    public final ErrorMessageMapper owner;

    public UiEventMapper(ErrorMessageMapper errorMessageMapper) {
        this.owner = errorMessageMapper;
    }

    @Override
    public Object apply(Object obj) {
        UiEvent uiEvent = (UiEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiEvent, "it");
        return new ChargingEvent.StateChanged(this.owner.status);
    }
}
