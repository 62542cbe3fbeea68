/*
 * Shared stateless RxJava mapper that turns a stream failure into a SessionPresenter load state.
 */
package app.charging.flow;

import app.domain.error.NotFoundException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper<T, R>
implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper<>();

    @Override
    public Object apply(Object object) {
        Throwable it = (Throwable) object;
        Intrinsics.checkNotNullParameter(it, "it");
        // A NotFoundException maps to the NotFound singleton; any other throwable is wrapped in
        // Error, which keeps the cause.
        return it instanceof NotFoundException ? SessionPresenter.LoadState.NotFound.INSTANCE : new SessionPresenter.LoadState.Error(it);
    }
}
