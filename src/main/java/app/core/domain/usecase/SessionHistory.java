package app.core.domain.usecase;

import java.util.List;

import app.core.domain.entity.HistoryFilter;
import app.core.domain.entity.Result;
import app.core.domain.entity.Session;

import io.reactivex.Observable;

/**
 * The current customer's session history under a filter.
 */
public interface SessionHistory {

    Observable<Result<List<Session>>> observeSessionHistory(HistoryFilter.ChargeCardFilter filter, int count);
}
