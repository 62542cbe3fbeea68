/*
 * Stateless mapper that wraps a start-session response in the presenter's Response value. Because
 * it holds no state, one shared INSTANCE can serve every caller.
 */
package app.charging.flow;

import app.charging.domain.entity.StartResponse;
import io.reactivex.functions.Function;

public final class ResultMapper<T, R> implements Function<StartResponse, StartChargingPresenter.Value.Response> {
    public static final ResultMapper INSTANCE = new ResultMapper<>();

    @Override
    public StartChargingPresenter.Value.Response apply(StartResponse it) {
        return new StartChargingPresenter.Value.Response(it);
    }
}
