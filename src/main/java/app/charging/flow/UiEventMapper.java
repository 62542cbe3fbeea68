/*
 * Shared stateless mapper that turns every UI event into the REFRESH signal, whatever its type; a
 * null event throws.
 */
package app.charging.flow;

import com.brinobex.presentation.view.event.UiEvent;

import app.domain.signal.Signal;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UiEventMapper<T, R>
implements Function {
    public static final UiEventMapper INSTANCE = new UiEventMapper<>();

    @Override
    public Object apply(Object object) {
        Intrinsics.checkNotNullParameter((UiEvent) object, "it");
        return Signal.REFRESH;
    }
}
