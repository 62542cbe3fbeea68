/*
 * Supplies the user's position and driving routes. Location updates come from the reactive
 * location provider using one request with a 5000 ms interval, built in the constructor. The same
 * request feeds a one-shot location settings check, which getInitialLocation returns. Routes are
 * fetched from the backend through the cache strategy, keyed by origin and destination. The first
 * leg of the first route then becomes a Route whose points are decoded from each step's encoded
 * polyline.
 */
package app.chargepoint.repository;

import android.location.Location;

import app.data.common.CacheKey;
import app.data.common.CacheStrategy;
import app.data.mappers.RouteFromBackend;
import app.debug.LogFlags;
import app.domain.cache.CachePolicies;
import app.domain.errors.RouteError;
import app.domain.location.RouteSource;
import app.domain.model.GeoPoint;
import app.domain.model.Route;
import app.domain.repository.UserLocationSource;
import app.ext.AppExtensionsKt;
import app.network.stores.RouteBackendStore;
import app.platform.rx.Scheduler;
import app.util.Optional;

import com.google.android.gms.location.LocationRequest;
import com.brinobex.data.backend.model.DirectionBackendEntity;
import com.brinobex.dev.ILogger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Objects;

public final class LocationRepository implements UserLocationSource, RouteSource {
    @Override
    public Observable<GeoPoint> locationUpdates() {
        pl.charmas.android.reactivelocation2.ReactiveLocationProvider provider = this.locationProvider;
        LocationRequest request = this.locationRequest;
        Observable updates = provider.getUpdatedLocation(request);
        int numUpdates = request.getNumUpdates();
        // Limit the stream only when the request asks for a bounded number of updates
        Observable limitedUpdates = numUpdates > 0 && numUpdates < Integer.MAX_VALUE ? updates.take(numUpdates) : updates;
        io.reactivex.functions.Consumer logLocation = new io.reactivex.functions.Consumer() {
            public void accept(Object o) {
                Location location = (Location) o;
                LocationRepository repository = LocationRepository.this;
                // The flag was captured once at construction, so changing LogFlags later has no
                // effect on this instance.
                if (repository.logEnabled) {
                    repository.logger.logWarningFormatted(repository.logTag, "getLocation location: " + location);
                }
            }
        };
        io.reactivex.functions.Consumer<Object> emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        // Logging happens on the raw Location before it is reduced to a GeoPoint.
        Observable locations = limitedUpdates.doOnNext(logLocation).map(LocationToLatLngMapper.instance);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locations, "locationProvider.getUpda\u2026latitude, it.longitude) }");
        return locations;
    }

    @Override
    public io.reactivex.Single<com.google.android.gms.location.LocationSettingsResult> getInitialLocation() {
        // Returns the settings check built in the constructor, not a position fix.
        return this.lastLocation;
    }

    public LocationRepository(pl.charmas.android.reactivelocation2.ReactiveLocationProvider locationProvider, RouteBackendStore routeBackendStore, RouteFromBackend routeFromBackend, CacheStrategy cacheStrategy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(routeBackendStore, "routeBackendStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(routeFromBackend, "routeFromBackend");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheStrategy, "cacheStrategy");
        this.locationProvider = locationProvider;
        this.routeBackendStore = routeBackendStore;
        this.routeFromBackend = routeFromBackend;
        this.cacheStrategy = cacheStrategy;
        this.logEnabled = LogFlags.enabled;
        this.logger = AppExtensionsKt.logger;
        this.logTag = "UserLocationRepository";
        // The interval is in milliseconds, so 5000 asks for an update about every five seconds.
        this.updateIntervalMillis = 5000;
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequest.setInterval(this.updateIntervalMillis);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locationRequest, "LocationRequest.create()\u2026l(UPDATE_INTERVAL_MILLIS)");
        // This one request object is shared by locationUpdates and the settings check, so changes
        // here affect both.
        this.locationRequest = locationRequest;
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        locationRequests.add(this.locationRequest);
        com.google.android.gms.location.LocationSettingsRequest settingsRequest = new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();
        com.google.android.gms.common.api.Api[] apis = {com.google.android.gms.location.LocationServices.API};
        // firstOrError keeps only the first settings result; if the stream completes without one,
        // the Single errors with NoSuchElementException.
        io.reactivex.Single settingsResult = locationProvider.checkLocationSettings(settingsRequest)
                .firstOrError();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(settingsResult, "locationProvider\n       \u2026          .firstOrError()");
        this.lastLocation = settingsResult;
    }

    @Override
    public io.reactivex.Single<Route> getRoute(final GeoPoint from, final GeoPoint to, Optional<? extends Scheduler> schedulers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "to");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        // The backend fetch is wrapped by the cache strategy under a RouteKey for this origin and
        // destination with the ROUTE policy; that strategy decides when cached results are reused.
        io.reactivex.Single routeSingle = this.cacheStrategy.apply(this.routeBackendStore.fetchDirections(from, to), new RouteKey(from, to), CachePolicies.ROUTE);
        // Some subscribes on the io scheduler and delivers on ui; None leaves threading to the
        // caller; any other Optional subtype throws NoWhenBranchMatchedException.
        if (schedulers instanceof Optional.Some) {
            Optional.Some some = (Optional.Some) schedulers;
            routeSingle = routeSingle.observeOn(((Scheduler) some.value).ui()).subscribeOn(((Scheduler) some.value).io());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(routeSingle, "this.observeOn(scheduler\u2026On(schedulers.value.io())");
        } else if (!(schedulers instanceof Optional.None)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // This map comes after observeOn, so when schedulers are given the polyline decoding runs
        // on the ui scheduler.
        io.reactivex.Single routeResult = routeSingle.map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) {
                DirectionBackendEntity directionEntity = (DirectionBackendEntity) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directionEntity, "it");
                RouteFromBackend backend = LocationRepository.this.routeFromBackend;
                GeoPoint origin = from;
                GeoPoint destination = to;
                Objects.requireNonNull(backend);
                // Any status other than "OK" becomes RouteError.NoRoute, which the Single delivers
                // as an error.
                if (!directionEntity.status.equals("OK")) {
                    throw RouteError.NoRoute.INSTANCE;
                }
                DirectionBackendEntity.Route[] routeArr = directionEntity.routes;
                // Only the first leg of the first route is used; no routes, or a first route with
                // no legs, is also NoRoute.
                if (routeArr.length < 1 || routeArr[0].legs.length < 1) {
                    throw RouteError.NoRoute.INSTANCE;
                }
                DirectionBackendEntity.Leg leg = routeArr[0].legs[0];
                // The leg's distance value is cast to long, dropping any fraction.
                long totalDistance = (long) leg.distance.value;
                ArrayList allPoints = new ArrayList();
                // Steps are decoded in order and their points appended, giving one continuous
                // point list across the leg.
                for (DirectionBackendEntity.Step step : leg.steps) {
                    // Decode the step's encoded polyline (5-bit chunks, coordinates in 1e-5 degrees)
                    String encodedPolyline = step.polyline.points;
                    ArrayList routePoints = new ArrayList();
                    // Index and running coordinates restart at zero for each step, because each
                    // step's string is decoded independently.
                    int index = 0;
                    int lat = 0;
                    int lng = 0;
                    while (index < encodedPolyline.length()) {
                        int result = 0;
                        int shift = 0;
                        int chunk;
                        do {
                            // Subtracting 63 gives a chunk; its low five bits are placed five bits
                            // higher each round, and a chunk of 32 or more means another follows.
                            // For example, chunks 33 then 2 give 1 | (2 << 5) = 65.
                            chunk = encodedPolyline.charAt(index) - 63;
                            index++;
                            result |= (chunk & 0x1f) << shift;
                            shift += 5;
                        } while (chunk >= 32);
                        // The lowest bit marks the sign: result 4 adds 2, result 3 adds ~1 = -2;
                        // each value is a delta on the running latitude.
                        lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
                        int result2 = 0;
                        shift = 0;
                        do {
                            chunk = encodedPolyline.charAt(index) - 63;
                            index++;
                            result2 |= (chunk & 0x1f) << shift;
                            shift += 5;
                        } while (chunk >= 32);
                        // Longitude is decoded the same way right after latitude, so each point
                        // uses one latitude group and then one longitude group.
                        lng += (result2 & 1) != 0 ? ~(result2 >> 1) : result2 >> 1;
                        // Example: a running lat of 3850000 becomes 38.5.
                        routePoints.add(new com.google.android.gms.maps.model.LatLng(lat / 100000.0, lng / 100000.0));
                    }
                    allPoints.addAll(routePoints);
                }
                // The LatLng list is copied into GeoPoint objects so the Route holds only domain
                // types.
                ArrayList<GeoPoint> routePoints = new ArrayList<>();
                for (int i = 0; i < allPoints.size(); i++) {
                    com.google.android.gms.maps.model.LatLng point = (com.google.android.gms.maps.model.LatLng) allPoints.get(i);
                    routePoints.add(new GeoPoint(point.latitude, point.longitude));
                }
                // The Route keeps the caller's from and to, not coordinates from the response.
                return new Route(origin, destination, totalDistance, routePoints);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(routeResult, "cacheStrategy.apply(\n   \u2026transform(from, to, it) }");
        return routeResult;
    }

    public final pl.charmas.android.reactivelocation2.ReactiveLocationProvider locationProvider;
    public final RouteBackendStore routeBackendStore;
    public final RouteFromBackend routeFromBackend;
    public final CacheStrategy cacheStrategy;
    public final boolean logEnabled;
    public final ILogger logger;
    public final String logTag;
    public final long updateIntervalMillis;
    public final LocationRequest locationRequest;
    public final io.reactivex.Single<com.google.android.gms.location.LocationSettingsResult> lastLocation;

    /**
     * Route cache key: two keys match only when both origin and destination are equal, so A to B
     * and B to A are cached separately.
     */
    public static final class RouteKey implements CacheKey {
        public RouteKey(GeoPoint from, GeoPoint to) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "to");
            this.from = from;
            this.to = to;
        }

        @Override
        public boolean equals(Object other) {
            // Identity returns true at once; otherwise the other object must be a RouteKey with
            // equal from and to.
            if (this != other) {
                if (!(other instanceof RouteKey)) {
                    return false;
                } else {
                    RouteKey other2 = (RouteKey) other;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.from, other2.from) || !kotlin.jvm.internal.Intrinsics.areEqual(this.to, other2.to)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            GeoPoint from = this.from;
            // Hash is from.hashCode() * 31 + to.hashCode(), built from the same two fields equals
            // compares.
            int result = (from != null ? from.hashCode() : 0) * 31;
            GeoPoint to = this.to;
            return result + (to != null ? to.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "RouteKey(from=" + this.from + ", to=" + this.to + ")";
        }

        public final GeoPoint from;
        public final GeoPoint to;
    }

}
