package app.core.domain.repository;

import java.util.List;

import app.core.domain.entity.CustomerId;
import app.core.domain.entity.HistoryFilter;
import app.core.domain.entity.Result;
import app.core.domain.entity.Session;

import io.reactivex.Observable;

/**
 * The customer's settled sessions, newest first, narrowed by the filter, at most count of them.
 */
public interface SessionHistoryRepository {

    Observable<Result<List<Session>>> getSessionHistory(CustomerId customerId, HistoryFilter.ChargeCardFilter filter, int count);
}
