/*
 * Adapts a Single of the start use case's Result into a Single of StartResponse by wrapping each
 * value in a new StartResponse.
 */
package app.charging.flow;

import app.charging.domain.entity.StartResponse;
import app.core.domain.common.Result;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Wraps the start use case's result in the StartResponse the start screen handles.
 */
public final class StartResultTransformer<T> implements SingleTransformer<Result<app.core.domain.usecase.StartSession.Result>, StartResponse> {
    public final StartSessionMapper mapper;

    public StartResultTransformer(StartSessionMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public SingleSource<StartResponse> apply(Single<Result<app.core.domain.usecase.StartSession.Result>> upstream) {
        // One result in, one StartResponse out, whatever the Result's kind; an upstream error
        // reaches the subscriber unwrapped.
        return upstream.map(StartResponse::new);
    }
}
