package app.scan.permission;

import app.core.DependencyModule;
import app.core.domain.filter.vehicle.selection.VehicleFilter;
import app.core.domain.model.ModelEdition;
import app.core.domain.model.Vehicle;
import app.core.functional.Option;
import app.core.presentation.model.filter.SelectedVehicle;
import app.domain.model.ConnectorRule;
import app.domain.model.ConnectorTypes;
import app.domain.telemetry.CacheSource;
import app.domain.telemetry.Reporter;
import app.domain.telemetry.SessionSource;
import app.domain.telemetry.StationSource;
import app.domain.telemetry.TariffSource;
import app.domain.usecase.ChargerLookup;
import app.domain.usecase.Defaults;
import app.feedback.reports.AddDataScreen;
import app.prefs.Preferences;
import app.ui.items.ConnectorCapabilities;
import app.util.Optional;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The filters screen's presenter (GroupPresenterFactory builds it): loads the filter in force (the
 * one of all charge points, or the one kept for the primary vehicle when the filters follow it),
 * applies each change the screen reports through the filter updaters, saves it on apply and sets
 * everything back on reset. Tapping the empty vehicle row makes the filters follow the primary
 * vehicle (its connector types while it has no filter of its own); tapping the filled row opens my
 * vehicles, and a new primary vehicle is followed in its place.
 */
public final class TelemetryGroup {
    public final DependencyModule analytics;
    public final Reporter reporter;
    public final ChargerLookup chargerLookup;
    public final Defaults defaults;
    public final StationSource rules;
    public final SessionSource vehicleRules;
    public final TariffSource updateFilter;
    public final CacheSource updateVehicleFilter;
    public final Scheduler worker;
    public final Scheduler ui;
    public final Preferences preferences;

    /** The primary vehicle, now and after each change. */
    public final Observable<Option<Vehicle>> selectedVehicle;

    /** What the vehicle row reported. */
    public final PublishRelay<AddDataEvent> events = PublishRelay.create();

    /** The filter as the screen shows it now, with the vehicle it is kept for. */
    public FilterSelection currentSelection;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public TelemetryGroup(DependencyModule analytics, Reporter reporter, ChargerLookup chargerLookup, Defaults defaults,
                          StationSource rules, SessionSource vehicleRules, TariffSource updateFilter,
                          CacheSource updateVehicleFilter, Scheduler worker, Scheduler ui, Preferences preferences) {
        this.analytics = analytics;
        this.reporter = reporter;
        this.chargerLookup = chargerLookup;
        this.defaults = defaults;
        this.rules = rules;
        this.vehicleRules = vehicleRules;
        this.updateFilter = updateFilter;
        this.updateVehicleFilter = updateVehicleFilter;
        this.worker = worker;
        this.ui = ui;
        this.preferences = preferences;
        this.selectedVehicle = chargerLookup.invoke();
    }

    public void attach(final AddDataScreen screen) {
        screen.setLoading(true);
        select(screen, preferences.vehicleIdStream().firstOrError().flatMap(id -> id >= 0 ? following()
                : Single.just((VehicleFilter) VehicleFilter.All.INSTANCE)));
        final AddDataClickHandler clicks = new AddDataClickHandler(this, screen);
        disposables.add(screen.addDataEvents().subscribe(clicks::invoke));
        disposables.add(events.filter(event -> event == AddDataEvent.ALL_VEHICLE_FILTER)
                .subscribe(event -> select(screen, following())));
        disposables.add(selectedVehicle.skip(1)
                .filter(vehicle -> currentSelection != null && currentSelection.vehicleFilter instanceof VehicleFilter.ForVehicle)
                .subscribe(vehicle -> select(screen, Single.just((VehicleFilter) ResultToStateMapper.INSTANCE.apply(vehicle)))));
        change(screen, screen.selectionChanges(), CountUpdater::new);
        change(screen, screen.currentData(), toggle -> new NamedItemReplacer(toggle.getFirst(), toggle.getSecond()));
        change(screen, screen.checkedChanges(), FirstFlagUpdater::new);
        change(screen, screen.enabledChanges(), SecondFlagUpdater::new);
        disposables.add(screen.submitClicks().filter(click -> currentSelection != null)
                .map(click -> new FilterSelection(VehicleFilter.All.INSTANCE, defaults.invoke()))
                .doOnNext(selection -> {
                    show(screen, selection);
                    new VehicleSelectionHandler(screen).invoke(SelectedVehicle.NONE);
                    screen.resetForm();
                })
                .flatMapCompletable(selection -> save(selection).doOnError(reporter::report).onErrorComplete())
                .subscribe(() -> { }, reporter::report));
        final Consumer<FilterSelection> logFilter = new FilterAnalyticsLogger<>(this);
        disposables.add(screen.confirmClicks().filter(click -> currentSelection != null).map(click -> currentSelection)
                .doOnNext(logFilter)
                .flatMapCompletable(selection -> save(selection).doOnComplete(() -> screen.getActivity().finish())
                        .doOnError(reporter::report).onErrorComplete())
                .subscribe(() -> { }, reporter::report));
    }

    /**
     * Saves the filter for all charge points or for its vehicle, and which of the two is in force
     * (a failed save is reported, the screen stays).
     */
    private Completable save(FilterSelection selection) {
        Completable inForce = selection.vehicleFilter instanceof VehicleFilter.ForVehicle
                ? preferences.setVehicleId(((VehicleFilter.ForVehicle) selection.vehicleFilter).vehicleId) : preferences.clearVehicleId();
        return ((Completable) new StateActionHandler<>(this).apply(selection)).andThen(inForce).subscribeOn(worker).observeOn(ui);
    }

    /** The primary vehicle's filter selection; All while there is no primary vehicle. */
    private Single<VehicleFilter> following() {
        return selectedVehicle.firstOrError().map(vehicle -> (VehicleFilter) ResultToStateMapper.INSTANCE.apply(vehicle));
    }

    /** Loads the selection's filter and vehicle, then shows both. */
    @SuppressWarnings("unchecked")
    private void select(final AddDataScreen screen, Single<VehicleFilter> selection) {
        final StateToResultMapper<?, ?> toVehicle = new StateToResultMapper<>(SelectedVehicle.NONE,
                new LoadVehicleSupplier(this, SelectedVehicle.NONE));
        final io.reactivex.functions.Consumer<SelectedVehicle> tracker = new VehicleChangeTracker<>(this, screen, SelectedVehicle.NONE);
        disposables.add(selection.flatMap(this::load)
                .flatMap(loaded -> ((Single<SelectedVehicle>) toVehicle.apply(loaded.vehicleFilter)).map(vehicle -> new Pair<>(loaded, vehicle)))
                .subscribeOn(worker).observeOn(ui)
                .subscribe(shown -> {
                    screen.setLoading(false);
                    show(screen, shown.getFirst());
                    tracker.accept(shown.getSecond());
                    new VehicleSelectionHandler(screen).invoke(shown.getSecond());
                }, reporter::report));
    }

    public void detach() {
        disposables.clear();
    }

    /** The stored filter of the given selection, over the defaults so that every connector type has its rule. */
    Single<FilterSelection> load(VehicleFilter selection) {
        Single<Optional<app.domain.model.VehicleFilter>> stored = selection instanceof VehicleFilter.ForVehicle
                ? vehicleRules.getVehicleFilter(((VehicleFilter.ForVehicle) selection).vehicleId) : rules.getRules();
        return stored.flatMap(optional -> optional instanceof Optional.Some
                ? Single.just(withDefaultTypes(((Optional.Some<app.domain.model.VehicleFilter>) optional).value))
                : selection instanceof VehicleFilter.ForVehicle ? selectedVehicle.firstOrError().map(this::vehicleDefaults)
                : Single.just(defaults.invoke()))
                .map(filter -> new FilterSelection(selection, filter));
    }

    /** A vehicle's filter before it has one of its own: the connector types of its edition. */
    app.domain.model.VehicleFilter vehicleDefaults(Option<Vehicle> primary) {
        ConnectorRule[] rules = defaults.invoke().connectorTypes.items.clone();
        if (primary instanceof Option.Some) {
            Vehicle vehicle = ((Option.Some<Vehicle>) primary).value;
            for (ModelEdition edition : vehicle.model.editions) {
                for (int i = 0; edition.id == vehicle.editionId && i < rules.length; i++) {
                    rules[i] = new ConnectorRule(rules[i].name, edition.connectors.contains(rules[i].name));
                }
            }
        }
        return app.domain.model.VehicleFilter.copy$default(defaults.invoke(), null, null, new ConnectorTypes(rules), null, null, 27);
    }

    /** The stored filter keeps only its enabled types; the others come back from the defaults. */
    app.domain.model.VehicleFilter withDefaultTypes(app.domain.model.VehicleFilter stored) {
        ConnectorRule[] all = defaults.invoke().connectorTypes.items.clone();
        for (int i = 0; i < all.length; i++) {
            for (ConnectorRule rule : stored.connectorTypes.items) {
                if (rule.name.equals(all[i].name)) all[i] = rule;
            }
        }
        return app.domain.model.VehicleFilter.copy$default(stored, null, null, new ConnectorTypes(all), null, null, 27);
    }

    private <T> void change(final AddDataScreen screen, Observable<T> changes,
                            final Function1<T, Function1<app.domain.model.VehicleFilter, ?>> updater) {
        disposables.add(changes.filter(value -> currentSelection != null).subscribe(value -> {
            app.domain.model.VehicleFilter filter = (app.domain.model.VehicleFilter) updater.invoke(value)
                    .invoke(currentSelection.filter);
            show(screen, new FilterSelection(currentSelection.vehicleFilter, filter));
        }));
    }

    private void show(AddDataScreen screen, FilterSelection selection) {
        currentSelection = selection;
        app.domain.model.VehicleFilter filter = selection.filter;
        screen.setCapabilities(new ConnectorCapabilities(filter.availability, filter.powerMin, filter.connectorTypes.items,
                filter.supportTnmCard, filter.supportStartStop, false));
    }

    /** The vehicle row's actions. */
    public enum AddDataEvent {
        PRIMARY_VEHICLE,
        ALL_VEHICLE_FILTER
    }

    /** A filter and the vehicle it is kept for. */
    public static final class FilterSelection {
        public final VehicleFilter vehicleFilter;
        public final app.domain.model.VehicleFilter filter;

        public FilterSelection(VehicleFilter vehicleFilter, app.domain.model.VehicleFilter filter) {
            this.vehicleFilter = vehicleFilter;
            this.filter = filter;
        }
    }
}
