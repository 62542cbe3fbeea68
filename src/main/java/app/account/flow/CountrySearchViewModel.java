/*
 * View model for a searchable country list. Repository countries are mapped through
 * CountryListMapper, combined with the latest query from a relay, filtered by name and posted to
 * LiveData. The subscription starts in the constructor and is held in a CompositeDisposable that
 * onCleared disposes. The RxSubscriber methods delegate to app extension helpers, with this view
 * model as the receiver.
 */
package app.account.flow;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.common.domain.CountryDisplayNameMapper;
import app.core.countries.CountriesRepository;
import app.ext.AppExtensionsKt;
import app.rx.subscribe.RxSubscriber;
import app.util.Optional;

public final class CountrySearchViewModel extends ViewModel implements RxSubscriber {
    public static final int DEFAULT_INDEX = 0;
    public final Scheduler scheduler;
    public final CompositeDisposable disposables;
    public final Resources resources;

    public final CountriesRepository countriesRepository;
    public final CountryDisplayNameMapper toCountryDisplayName;

    /**
     * Filtered country list for observers; it is set to null when the mapped repository value is
     * None.
     */
    public final MutableLiveData<List<BillingCountry>> countries;

    public final MutableLiveData<BillingCountry> selectedCountry;

    /**
     * Holds the latest search text. As a BehaviorRelay created with a default, it replays a value
     * at once, so combineLatest can emit as soon as the first country list arrives.
     */
    public final BehaviorRelay<String> queryRelay;

    public boolean loading;

    @Override
    public Scheduler getScheduler() {
        return this.scheduler;
    }

    @Override
    public <T> Disposable subscribeObservable(
            Observable<T> observable, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Scheduler scheduler) {

        return AppExtensionsKt.subscribeObservableBy(this, observable, onNext, onError, onComplete, scheduler);
    }

    @Override
    public <T> Disposable subscribeFlowable(
            Flowable<T> flowable, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Scheduler scheduler) {

        return AppExtensionsKt.subscribeMaybeBy(this, flowable, onNext, onError, onComplete, scheduler);
    }

    @Override
    public void onCleared() {
        // Disposing here stops the constructor's country subscription, so no values are posted
        // after the view model is cleared.
        this.disposables.dispose();
    }

    @Override
    public <T> Disposable subscribeSingle(
            Single<T> single, Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError, Scheduler scheduler) {

        return AppExtensionsKt.subscribeSingleBy(this, single, onSuccess, onError, scheduler);
    }

    public CountrySearchViewModel(
            Application app, Scheduler worker, CountriesRepository countriesRepository, CountryDisplayNameMapper toCountryDisplayName) {

        super();
        this.scheduler = worker;
        this.countriesRepository = countriesRepository;
        this.toCountryDisplayName = toCountryDisplayName;
        this.disposables = new CompositeDisposable();
        Resources res = app.getResources();
        this.resources = res;
        this.countries = new MutableLiveData<>();
        this.selectedCountry = new MutableLiveData<>();
        BehaviorRelay<String> relay = BehaviorRelay.createDefault("");
        this.queryRelay = relay;
        // Each repository emission is mapped by CountryListMapper, which holds this view model.
        // The filter below treats the mapped results as Optional values holding lists of
        // BillingCountry.
        Observable observable = countriesRepository.stream()
                .map(new CountryListMapper<>(this));

        // Keeps only the countries matching a non-blank query
        BiFunction<Optional, String, Optional> biFunction = new BiFunction<Optional, String, Optional>() {
            @Override
            public Optional apply(Optional countries, String query) {
                // A blank query, one that is empty or only whitespace, returns the mapped Optional
                // unchanged, so the full list is shown.
                if (!StringsKt.isBlank(query)) {
                    if (countries instanceof Optional.Some) {
                        Iterable<BillingCountry> all = (Iterable<BillingCountry>) ((Optional.Some) countries).value;
                        ArrayList<BillingCountry> filtered = new ArrayList<>();
                        for (BillingCountry country : all) {
                            // Matching is a case-insensitive substring test on the name. For
                            // example, the query ger keeps both Germany and Niger.
                            if (StringsKt.contains(country.name, query, true)) {
                                filtered.add(country);
                            }
                        }
                        // An empty result is still wrapped in Some, so observers get an empty list
                        // rather than null.
                        countries = new Optional.Some<>(filtered);
                    } else {
                        // None stays None, and any other Optional subclass throws
                        // NoWhenBranchMatchedException.
                        if (!(countries instanceof Optional.None)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        countries = Optional.None.INSTANCE;
                    }
                }
                return countries;
            }
        };
        // combineLatest re-runs the filter whenever either the country list or the query changes.
        Observable combineLatest = Observable.combineLatest(observable, this.queryRelay.hide(), biFunction);
        // Subscribes with the helper's defaults for the remaining callbacks and adds the
        // disposable to disposables, so onCleared releases it.
        DisposableKt.addTo(AppExtensionsKt.subscribeObservableWithDefaults$default(this, combineLatest, new CountrySearchViewModel.CountriesCallback(), null, null, null, 14, null), this.disposables);
    }

    /**
     * Posts Some as its list and None as null. postValue may be called from the thread the
     * subscription delivers on.
     */
    private final class CountriesCallback extends Lambda<Unit> implements Function1<Optional<? extends List<? extends BillingCountry>>, Unit> {

        private CountriesCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Optional<? extends List<? extends BillingCountry>> it) {
            if (it instanceof Optional.Some) {
                ((MutableLiveData) CountrySearchViewModel.this.countries).postValue(((Optional.Some) it).value);
            } else if (it instanceof Optional.None) {
                CountrySearchViewModel.this.countries.postValue(null);
            }
            return Unit.INSTANCE;
        }
    }
}
