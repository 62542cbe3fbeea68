package app.account.flow;

import android.app.Application;

import app.account.model.MapMarker;
import app.account.screens.MapEvent;
import app.account.store.ChargerStore;
import app.client.ui.charger.Charger;
import app.common.domain.MapService;
import app.common.domain.VehicleService;
import app.core.filter.data.FilterRepository;
import app.core.model.GeoLocation;
import app.core.model.MarkerItem;
import app.core.model.PermissionStatusChanged;
import app.core.repository.PermissionRepository;
import app.core.service.ChargeService;
import app.core.service.LocationService;
import app.core.service.MarkerService;
import app.core.service.PaymentService;
import app.core.service.TokenService;
import app.core.ui.connector.ConnectorFactory;
import app.core.ui.connector.ConnectorSettings;
import app.debug.StreamLogger;
import app.feedback.reports.SwitchView;
import app.map.bounds.BoundsChanged;
import app.model.FilterState;
import app.util.Optional;

import com.brinobex.domain.search.model.Place;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

/**
 * The map screen: whenever the camera settles at or above minZoom, the markers of the bounds in view
 * are asked for with the stored filters, and asked again every poll interval; a tapped charger is
 * selected and its sub-detail shown; asked camera moves reach the view.
 */
public class MapPresenter extends MapViewModel {

    /** Below this zoom the bounds are too large to ask markers for; the markers shown stay. */
    public static final float MIN_ZOOM = 10f;

    /** The zoom the camera takes at the device's position. */
    public static final float MY_LOCATION_ZOOM = 14f;

    /** The app's permission key of the location permission (see PermissionToManifest). */
    public static final int LOCATION_PERMISSION = 1;

    public final Application application;
    public final long pollIntervalMillis;
    public final long timeoutMillis;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final LocationService locationService;
    public final ChargeService chargeService;
    public final TokenService tokenService;
    public final FilterRepository filterRepository;
    public final MarkerService markerService;
    public final PaymentService paymentService;
    public final VehicleService vehicleService;
    public final MapService mapService;
    public final ChargerStore chargerStore;
    public final ConnectorSettings connectorSettings;
    public final ConnectorFactory connectorFactory;

    public final float minZoom = MIN_ZOOM;
    public final LocationState locationState = new LocationState();
    public boolean loggingEnabled;
    public final StreamLogger logger = new StreamLogger();
    public final String logTag = "MapPresenter";
    /** The marker of the place chosen in the search, or null: it stays marked until a charger is chosen. */
    private final kotlin.jvm.internal.Ref.ObjectRef placeMarker = new kotlin.jvm.internal.Ref.ObjectRef();

    public final Function1<LatLng, GeoLocation> toGeoLocation = latLng -> new GeoLocation(latLng.latitude, latLng.longitude);

    public final Function1<GeoLocation, LatLng> toLatLng = location -> new LatLng(location.latitude, location.longitude);

    public final Function1<MarkerItem, Charger> toMarker = item -> new MapMarker(new LatLng(item.latitude, item.longitude),
            item.id, item.status, item.connector, item.uid, item.name);

    public MapPresenter(Application application, long pollIntervalMillis, long timeoutMillis, Scheduler ioScheduler,
            Scheduler mainScheduler, LocationService locationService, ChargeService chargeService,
            TokenService tokenService, FilterRepository filterRepository, MarkerService markerService,
            PaymentService paymentService, VehicleService vehicleService, MapService mapService,
            ChargerStore chargerStore, ConnectorSettings connectorSettings, ConnectorFactory connectorFactory) {
        this.application = application;
        this.pollIntervalMillis = pollIntervalMillis;
        this.timeoutMillis = timeoutMillis;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.locationService = locationService;
        this.chargeService = chargeService;
        this.tokenService = tokenService;
        this.filterRepository = filterRepository;
        this.markerService = markerService;
        this.paymentService = paymentService;
        this.vehicleService = vehicleService;
        this.mapService = mapService;
        this.chargerStore = chargerStore;
        this.connectorSettings = connectorSettings;
        this.connectorFactory = connectorFactory;
    }

    /** Joins the view while it lives; disposing the result lets it go. */
    public Disposable attach(SwitchView view) {
        CompositeDisposable disposables = new CompositeDisposable();
        Observable<BoundsChanged> settled = view.markerClicks().filter(new ZoomThresholdPredicate<>(this));
        Observable<MapEvent.BoundsChanged> bounds = settled.map(changed -> new MapEvent.BoundsChanged(changed.zoom, changed.bounds));
        disposables.add(Observable.combineLatest(bounds, filterRepository.filters(), Observable.just(pollIntervalMillis), Triple::new)
                .observeOn(mainScheduler)
                .doOnNext(new RefreshOnSignalConsumer<>(view))
                .switchMap(new MapBoundsMapper<>(this))
                .observeOn(mainScheduler)
                .subscribe(state -> showMarkers(view, state)));
        disposables.add(view.chargerSelections().subscribe(charger -> select(view, charger)));
        EventHandler cameraHandler = new EventHandler(view);
        disposables.add(cameraMoves.observeOn(mainScheduler).subscribe(cameraHandler::invoke));
        return disposables;
    }

    /**
     * Shows the device's position once the location permission is granted: asked for when missing
     * (its answers come through statuses); the location layer follows each answer and, on a grant,
     * the camera moves to the first position the location service gives.
     */
    public Disposable showMyLocation(SwitchView view, Observable<app.domain.location.state.LocationState> states, PermissionRepository permissions,
            Observable<PermissionStatusChanged> statuses) {
        Observable<Boolean> grants = states.switchMap(state -> state != app.domain.location.state.LocationState.NO_PERMISSION ? Observable.just(true)
                : permissions.requestPermission(LOCATION_PERMISSION).toObservable()
                        .switchMap(key -> statuses.filter(status -> status.key == key))
                        .map(status -> status.granted));
        PermissionGrantedHandler grantHandler = new PermissionGrantedHandler(this, view);
        return grants.observeOn(mainScheduler)
                .doOnNext(grantHandler::invoke)
                .switchMap(granted -> granted ? locationService.positions().take(1) : Observable.<LatLng>empty())
                .observeOn(mainScheduler)
                .subscribe(position -> cameraMoves.accept(new CameraMove(position, MY_LOCATION_ZOOM, true)));
    }

    /**
     * A place chosen in the search, by its id: the place is looked up, its marker selected, the
     * camera moved there and the place handed to chosen. A blank or unknown id changes nothing.
     */
    public Disposable showPlaces(SwitchView view, Observable<String> placeIds, Function<String, Maybe<Place>> places,
            io.reactivex.functions.Consumer<Place> chosen) {
        PlaceSelectionHandler placeHandler = new PlaceSelectionHandler(this, placeMarker, view);
        return placeIds.filter(id -> !id.trim().isEmpty())
                .switchMapMaybe(places)
                .observeOn(mainScheduler)
                .subscribe(place -> {
                    placeHandler.invoke(new Optional.Some<>(place));
                    cameraMoves.accept(new CameraMove(coordinateMapper.invoke(place.coordinates), MY_LOCATION_ZOOM, true));
                    chosen.accept(place);
                });
    }

    /** Whether the stored filters are active, for the filter button's badge. */
    public Observable<Optional<FilterState>> filterStates() {
        return filterRepository.filters().map(filter -> new Optional.Some<>(filter.activeCount() > 0
                ? new FilterState.Active(filter.activeCount()) : FilterState.Inactive.INSTANCE));
    }

    /**
     * Replaces the markers shown; the selected charger stays selected while it is among them, and
     * the chosen place's marker stays marked.
     */
    public void showMarkers(SwitchView view, MarkersState state) {
        view.setChecked(false);
        view.clearMarkers();
        Selection current = selection.getValue();
        Charger selected = current instanceof Selection.Selected ? ((Selection.Selected) current).item : null;
        if (state instanceof MarkersState.Loaded) {
            for (Charger marker : ((MarkersState.Loaded) state).markers) {
                if (marker.equals(selected)) {
                    view.selectCharger(marker);
                } else {
                    view.showCharger(marker);
                }
            }
        }
        if (placeMarker.element != null) {
            view.selectCharger((Charger) placeMarker.element);
        }
    }

    /** Selects the tapped charger, shows the one selected before as a plain marker, and opens the sub-detail. */
    public void select(SwitchView view, Charger charger) {
        Selection previous = selection.getValue();
        if (previous instanceof Selection.Selected && !((Selection.Selected) previous).item.equals(charger)) {
            view.showCharger(((Selection.Selected) previous).item);
        }
        placeMarker.element = null;
        view.selectCharger(charger);
        selection.accept(new Selection.Selected(charger));
        view.setVisible2(true);
    }

    /** The markers of the last request: Loaded with the markers found, or Empty. */
    public abstract static class MarkersState {

        private MarkersState() {
        }

        public static final class Loaded extends MarkersState {
            public final List<Charger> markers;

            public Loaded(List<Charger> markers) {
                this.markers = markers;
            }
        }

        public static final class Empty extends MarkersState {
            public static final Empty INSTANCE = new Empty();

            private Empty() {
            }
        }
    }

    /** Whether the my-location layer is on. */
    public static final class LocationState {
        public boolean enabled;
    }
}
