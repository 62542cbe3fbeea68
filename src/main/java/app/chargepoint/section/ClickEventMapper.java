/*
 * Maps any non-null emission to UiEvent.CLICK; the shared INSTANCE turns button click signals into
 * that event in ActionButtonsView's click streams.
 */
package app.chargepoint.section;

import com.brinobex.presentation.view.event.UiEvent;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ClickEventMapper<T, R> implements Function {
    public static final ClickEventMapper INSTANCE = new ClickEventMapper<>();

    @Override
    public Object apply(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return UiEvent.CLICK;
    }

}
