/*
 * Second stage of the session history lookup for one customer. Results that are not loading pass
 * through as single emissions. A loading result reuses the filter and count held by the
 * CustomerMapper that created this mapper.
 */
package app.usecase;

import io.reactivex.Observable;

import app.core.domain.entity.CustomerId;
import app.core.domain.entity.Result;

public final class SessionHistoryMapper<T, R> implements io.reactivex.functions.Function {
    public final GetSessionHistoryImpl.CustomerMapper outer;
    public final CustomerId customerId;

    public SessionHistoryMapper(GetSessionHistoryImpl.CustomerMapper obj, CustomerId id) {
        this.outer = obj;
        this.customerId = id;
    }

    @Override
    public Object apply(Object o1) {
        Result it = (Result) o1;
        final Observable observable;
        // a loading result refreshes the customer details, then fetches the history again
        if (it instanceof Result.Incomplete.Loading) {
            io.reactivex.Completable source = this.outer.owner.customerDetailsRepository.refresh();
            GetSessionHistoryImpl.CustomerMapper mapper = this.outer;
            // The reloaded stream is not mapped through this class again, so a second Loading from
            // it is emitted as is. If the refresh fails, its error ends the stream before any
            // history is fetched.
            observable = source.andThen(mapper.owner.sessionHistoryRepository.
                    getSessionHistory(this.customerId, mapper.filter, mapper.count));
        } else {
            observable = Observable.just(it);
        }
        return observable;
    }
}
