package app.charging.flow;

import app.charging.domain.entity.StartResponse;
import io.reactivex.functions.Consumer;

/**
 * Whatever the answer, the start is no longer in progress.
 */
public final class StartCompletedAction<T> implements Consumer<StartResponse> {
    public final StartSessionMapper mapper;

    public StartCompletedAction(StartSessionMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void accept(StartResponse response) {
        mapper.sessionArgs.setRefreshing(false);
    }
}
