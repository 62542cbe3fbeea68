/*
 * Tests the session history use case against two hand-written repositories that record every call
 * in one ordered list. The history repository answers its first call with the answer the test
 * supplies and every later call with an empty Success. So a test can make the use case see Loading
 * first, then check the refresh and the repeat request. The use case is run on an io thread, and
 * only its first emitted result is compared.
 */
package app.usecase;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.domain.entity.CustomerId;
import app.core.domain.entity.HistoryFilter;
import app.core.domain.entity.Result;
import app.core.domain.entity.Session;
import app.core.domain.repository.CustomerDetailsRepository;
import app.core.domain.repository.SessionHistoryRepository;
import app.core.threading.CheckThread;
import app.core.util.Required;
import app.ui.items.ChargePointScope;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The history use case: no customer gives NoCustomer without asking for a history; a Loading
 * answer refreshes the customer and asks again with the same customer, filter and count.
 */
@RunWith(RobolectricTestRunner.class)
public class GetSessionHistoryImplTest {

    /**
     * A fixed charge card filter. Its rfIds print as "[04A1B2C3D4]" in the call log below.
     */
    private final HistoryFilter.ChargeCardFilter filter =
            new HistoryFilter.ChargeCardFilter(Collections.singletonList("04A1B2C3D4"), ChargePointScope.ALL, 1L, null);
    /**
     * Both fakes write to this one list, so the order of history requests and refreshes can be
     * checked.
     */
    private final List<String> calls = new ArrayList<>();
    private final Result<List<Session>> done = new Result.Success<>(Collections.emptyList());

    private GetSessionHistoryImpl useCase(Required<CustomerId> customer, Observable<Result<List<Session>>> first) {
        CustomerDetailsRepository customers = new CustomerDetailsRepository() {
            @Override
            public Observable<Required<CustomerId>> observeCustomer() {
                return Observable.just(customer);
            }

            @Override
            public Completable refresh() {
                return Completable.fromAction(() -> calls.add("refresh"));
            }
        };
        // defer makes each subscription log one entry and then choose its answer. The first
        // history request makes the size 1 and gets first. In the Loading test, refresh makes the
        // size 2 and the second request makes it 3, so that request gets done.
        SessionHistoryRepository history = (id, f, count) -> Observable.defer(() -> {
            calls.add(id.value + " " + f.rfIds + " " + count);
            return calls.size() == 1 ? first : Observable.just(done);
        });
        return new GetSessionHistoryImpl(customers, history, new CheckThread());
    }

    @Test
    public void noCustomerGivesNoCustomerWithoutAskingForAHistory() {
        // A Missing customer must give NoCustomer right away.
        Result<List<Session>> result = useCase(Required.Missing.INSTANCE, Observable.just(done))
                .observeSessionHistory(filter, 5).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(Result.Incomplete.NoCustomer.INSTANCE, result);
        // An empty log shows the use case neither asked for a history nor refreshed the customer.
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void loadingRefreshesTheCustomerThenAsksAgainAlike() {
        Result<List<Session>> result = useCase(new Required.Present<>(new CustomerId("driver@example.com")),
                Observable.just(Result.Incomplete.Loading.INSTANCE))
                .observeSessionHistory(filter, 5).subscribeOn(Schedulers.io()).blockingFirst();
        // blockingFirst returns done, so the Loading answer is not passed on to the subscriber.
        assertEquals(done, result);
        // The second request repeats the customer id, the rfIds and the count of 5 exactly, with
        // the refresh between the two requests.
        assertEquals(List.of("driver@example.com [04A1B2C3D4] 5", "refresh", "driver@example.com [04A1B2C3D4] 5"), calls);
    }
}
