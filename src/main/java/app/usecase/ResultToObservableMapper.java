package app.usecase;

import app.ev.domain.model.SessionState.Status2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a status to the stream to follow next.
 */
public final class ResultToObservableMapper<T, R> implements Function<Status2, Observable<?>> {
    public final StatusToStreamMapper source;

    public ResultToObservableMapper(StatusToStreamMapper source) {
        this.source = source;
    }

    @Override
    public Observable<?> apply(Status2 it) {
        Observable<?> observable;
        Intrinsics.checkNotNullParameter(it, "it");
        // Ended and any Active subtype give Observable.empty(). Stopped and Idle give source.stream.
        // A new status subtype throws until it is added here.
        if (it instanceof Status2.Ended || it instanceof Status2.Active) {
            observable = Observable.empty();
        } else if (it instanceof Status2.Stopped || it instanceof Status2.Idle) {
            observable = source.stream;
        } else {
            throw new NoWhenBranchMatchedException();
        }


        return  observable;
    }

}
