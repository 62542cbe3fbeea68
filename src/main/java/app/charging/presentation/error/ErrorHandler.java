package app.charging.presentation.error;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.functions.Function;

/**
 * Turns a stream's errors into the errors its screen tells apart, through the mapper it is given.
 */
public final class ErrorHandler {

    public CompletableTransformer handle(Function<Throwable, Throwable> mapper) {
        return upstream -> upstream.onErrorResumeNext(error -> Completable.error(mapper.apply(error)));
    }
}
