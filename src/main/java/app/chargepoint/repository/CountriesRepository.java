/*
 * Provides the country list from the reference-data endpoint as one Observable built lazily on
 * first request. The constructor only stores its dependencies and wraps the loader in a Kotlin
 * lazy. No network pipeline exists until countries is first called.
 */
package app.chargepoint.repository;

import app.domain.repository.CountriesSource;
import app.ext.AppExtensionsKt;
import app.network.endpoints.ReferenceDataEndpoint;
import app.platform.rx.Scheduler;
import app.util.Optional;

import io.reactivex.Observable;

import kotlin.Lazy;

public final class CountriesRepository implements CountriesSource {
    public CountriesRepository(ReferenceDataEndpoint endpoint, Optional<Scheduler> schedulers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.endpoint = endpoint;
        this.schedulers = schedulers;
        // Loads the countries lazily, on first request
        final class CountriesLoader extends kotlin.jvm.internal.Lambda<Observable<CountriesSource.Country>> implements kotlin.jvm.functions.Function0<Observable<CountriesSource.Country>> {
            public CountriesLoader() {
                super(0);
            }

            @Override
            public Observable<CountriesSource.Country> invoke() {
                // The endpoint call gets network schedulers, mapResponse unwraps it, and
                // CountryListMapper maps the result.
                io.reactivex.Single result = AppExtensionsKt.mapResponse(AppExtensionsKt.withNetworkSchedulers(CountriesRepository.this.endpoint.countries(), CountriesRepository.this.schedulers))
                        .map(new CountryListMapper<>(this));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "endpoint.countries()\n   \u2026          }\n            }");
                // Merging with never stops the Observable from completing after its value, so
                // subscribers stay subscribed instead of receiving onComplete.
                return result.toObservable().mergeWith(Observable.never());
            }
        }
        this.countries = kotlin.LazyKt.lazy(new CountriesLoader());
    }

    @Override
    public Observable<CountriesSource.Country> countries() {
        // Later calls return the same Observable instance held by the lazy.
        return (Observable) this.countries.getValue();
    }

    public final Lazy countries;
    public final ReferenceDataEndpoint endpoint;
    public final Optional<Scheduler> schedulers;
}
