/*
 * Streams the session history of the current customer. CustomerMapper turns each customer emission
 * into either a repository history stream or a single NoCustomer result. switchMap discards the
 * previous customer's stream when a new one arrives. History results then go to
 * SessionHistoryMapper, which handles the loading case.
 */
package app.usecase;

import io.reactivex.Observable;

import java.util.List;

import app.core.domain.entity.CustomerId;
import app.core.domain.entity.HistoryFilter;
import app.core.domain.entity.Result;
import app.core.domain.entity.Session;
import app.core.domain.repository.CustomerDetailsRepository;
import app.core.domain.repository.SessionHistoryRepository;
import app.core.domain.usecase.SessionHistory;
import app.core.util.Required;
import app.core.threading.CheckThread;

public final class GetSessionHistoryImpl implements SessionHistory {
    public final CheckThread checkThread;
    public final CustomerDetailsRepository customerDetailsRepository;
    public final SessionHistoryRepository sessionHistoryRepository;

    @Override
    public Observable<Result<List<Session>>> observeSessionHistory(final HistoryFilter.ChargeCardFilter filter, final int count) {
        // A new mapper is built on each call and captures this instance, the filter and the count,
        // so separate callers can use different filters on the same repositories.
        CustomerMapper mapper = new CustomerMapper(this, filter, count);
        Observable observable =
                this.customerDetailsRepository.observeCustomer().switchMap(mapper);
        return com.support.rx.outline.Outlines.checkedRead(this.checkThread,
                "GetSessionHistoryImpl", observable,
                "customerDetailsRepositor\u2026\"GetSessionHistoryImpl\"))");
    }

    public GetSessionHistoryImpl(CustomerDetailsRepository customerDetailsRepository,
                                 SessionHistoryRepository sessionHistoryRepository,
                                 CheckThread checkThread) {
        this.customerDetailsRepository = customerDetailsRepository;
        this.sessionHistoryRepository = sessionHistoryRepository;
        this.checkThread = checkThread;
    }

    // loads the history of the current customer, or reports that there is none
    public static final class CustomerMapper implements io.reactivex.functions.Function {
        /**
         * Gives SessionHistoryMapper access to both repositories through the owning instance.
         */
        public final GetSessionHistoryImpl owner;
        public final HistoryFilter.ChargeCardFilter filter;
        public final int count;

        CustomerMapper(GetSessionHistoryImpl owner, HistoryFilter.ChargeCardFilter filter, int count) {
            this.owner = owner;
            this.filter = filter;
            this.count = count;
        }

        @Override
        public Object apply(Object o1) {
            Required it = (Required) o1;
            final Observable observable;
            if (it instanceof Required.Present) {
                CustomerId customerId = (CustomerId) ((Required.Present) it).value;
                // The customer id is passed on so that a reload asks for this same customer rather
                // than reading the customer stream again.
                observable = owner.sessionHistoryRepository.getSessionHistory(customerId, filter, count)
                        .switchMap(new SessionHistoryMapper<>(this, customerId));
            } else {
                if (!(it instanceof Required.Missing)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // A missing customer ends this branch with one NoCustomer value and no repository
                // call.
                observable = Observable.just(Result.Incomplete.NoCustomer.INSTANCE);
            }
            return observable;
        }
    }
}
