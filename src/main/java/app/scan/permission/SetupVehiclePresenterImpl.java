/*
 * Drives the vehicle setup screen with Rx streams. bindView picks one flow from the view's flags
 * and from whether a stored vehicle is being edited, and ties each subscription to whileViewAlive.
 * New vehicles pass the explanation check on the way to the model list, while existing ones load
 * the stored vehicle by id and open its detail view. Detail paths end in mergeDetailStreams, which
 * listens to the detail view's edits and the setup view's save clicks at once. DetailLoader writes
 * the shared vehicle field and DetailFetcher reads state, so state must be set before that path
 * runs. Loading runs on worker, and view work runs on ui.
 */
package app.scan.permission;

import com.brinobex.dev.ILogger;

import app.core.analytics.Analytics;
import debug.FeatureFlags;
import app.core.domain.model.Model;
import app.core.domain.model.ModelEdition;
import app.core.domain.model.ModelOption;
import app.core.domain.model.Vehicle;
import app.core.domain.usecase.CreateVehicle;
import app.core.domain.usecase.DeleteVehicle;
import app.core.domain.usecase.GetModels;
import app.core.domain.usecase.GetMyVehicles;
import app.core.domain.usecase.IsAddVehicleExplained;
import app.core.domain.usecase.UpdateVehicle;
import app.ext.AppExtensionsKt;
import app.core.functional.Option;
import app.core.presentation.presenter.SetupVehiclePresenter;
import app.feedback.reports.FilterView;
import app.core.presentation.view.ModelListView;
import app.core.presentation.view.SetupVehicleView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

import lambdas.PresenterConsumer;

public final class SetupVehiclePresenterImpl extends BasePresenter implements SetupVehiclePresenter {
    /**
     * Read once from the feature flags at construction; the logger helpers check it on every call.
     */
    public final boolean debugEnabled;
    public final ILogger logger;
    public final String tag;
    public final Analytics analytics;
    public final IsAddVehicleExplained isAddVehicleExplained;
    public final GetModels getModels;
    public final GetMyVehicles getMyVehicles;
    public final CreateVehicle createVehicle;
    public final DeleteVehicle deleteVehicle;
    public final UpdateVehicle updateVehicle;
    /**
     * Vehicle lookups, the explained check and model loading are moved onto worker, and results
     * return to the view on ui.
     */
    public final Scheduler worker;
    public final Scheduler ui;
    /**
     * Null until DetailLoader stores a loaded vehicle here.
     */
    public Vehicle vehicle;
    /**
     * Holds the edit in progress; DetailFetcher reads all four of its fields when a detail view
     * appears.
     */
    public SetupVehiclePresenterImpl.State state;
    /** The subscriptions that end with the view. */
    public final io.reactivex.disposables.CompositeDisposable whileViewAlive = destroyDisposables;

    public SetupVehiclePresenterImpl(
            Analytics analytics,
            IsAddVehicleExplained isAddVehicleExplained,
            GetModels getModels,
            GetMyVehicles getMyVehicles,
            CreateVehicle createVehicle,
            DeleteVehicle deleteVehicle,
            UpdateVehicle updateVehicle,
            Scheduler worker,
            Scheduler ui) {
        super();
        this.analytics = analytics;
        this.isAddVehicleExplained = isAddVehicleExplained;
        this.getModels = getModels;
        this.getMyVehicles = getMyVehicles;
        this.createVehicle = createVehicle;
        this.deleteVehicle = deleteVehicle;
        this.updateVehicle = updateVehicle;
        this.worker = worker;
        this.ui = ui;
        // The debug flag, logger and tag are fixed here rather than passed in.
        this.debugEnabled = FeatureFlags.enabled;
        this.logger = AppExtensionsKt.logger;
        this.tag = "SetupVehiclePresenterImpl";
    }

    /**
     * Merges the detail view's edition, option, name and remove streams with the setup view's save stream.
     */
    public static final Observable mergeDetailStreams(SetupVehiclePresenterImpl presenter, FilterView detailView, Model model,
            ModelEdition edition, HashSet options, Option name) {
        // The order of the five slots does not matter, because all of them are subscribed at once
        // below.
        Observable[] observables = new Observable[5];
        // The starting edition is emitted first, so the edition handler runs once right away.
        // distinctUntilChanged then skips reselecting the same edition: choosing edition A twice
        // in a row triggers the handler once.
        Observable editions = detailView.editionSelections().startWith(edition).distinctUntilChanged();
        EditionSelectedHandler editionHandler = new EditionSelectedHandler<>(presenter, options, model, name, detailView);
        observables[0] = editions.doOnNext(editionHandler).map(EditionStateMapper.INSTANCE);
        observables[1] = detailView.optionToggles().doOnNext(new OptionToggledHandler<>(presenter)).map(OptionStateMapper.INSTANCE);
        observables[2] = detailView.nameChanges().doOnNext(new NameChangedHandler<>(presenter)).map(NameStateMapper.INSTANCE);
        // Remove and save clicks pass through their PresenterConsumer steps in the order chained,
        // and they are emitted without being mapped.
        observables[3] = detailView.removeClicks().doOnNext(new PresenterConsumer<>(2, presenter))
                .doOnNext(new PresenterConsumer<>(3, presenter));
        // The cast needs the attached view to be a SetupVehicleView.
        observables[4] = ((SetupVehicleView) presenter.view).saveClicks().doOnNext(new PresenterConsumer<>(4, presenter))
                .doOnNext(new PresenterConsumer<>(0, presenter))
                .doOnNext(new PresenterConsumer<>(1, presenter));
        List list = kotlin.collections.CollectionsKt.listOf(observables);
        // flatMap with identity and Integer.MAX_VALUE subscribes to all five streams at once and
        // interleaves their items. An error from any of them ends the merged stream.
        Observable merged = new ObservableFromIterable<>(list).flatMap(Functions.identity(), false, Integer.MAX_VALUE);
        return merged;
    }

    @Override
    public void bindView(Object view) {
        SetupVehicleView views = (SetupVehicleView) view;
        // Attaching comes first, so view is set before any helper casts it.
        attachView(views);
        Observable flow;
        // When the view is online, the explanation and list flows start as separate subscriptions.
        // A detail flow follows only if the view is busy.
        if (views.isOnline()) {
            if (views.isCharging()) {
                Disposable disposable = app.ext.SubscribeBy.observable(showExplained(), null, null, null);
                io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.whileViewAlive);
            }
            if (views.isModelListShown()) {
                Disposable disposable = app.ext.SubscribeBy.observable(showList(), null, null, null);
                io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.whileViewAlive);
            }
            // If the view is not busy, bindView returns here without subscribing a detail flow.
            if (!views.isBusy()) {
                return;
            }
            // Each emitted detail view is wired to the presenter's current state through
            // DetailFetcher.
            flow = views.showDetail(views.isModelListShown(), this.isNewVehicle())
                    .flatMap(new DetailFetcher<>(this), false, Integer.MAX_VALUE);
        } else if (this.isNewVehicle()) {
            // Offline with a new vehicle: the explained check runs on worker, and its answer picks
            // the list or the explanation on ui.
            flow = this.isAddVehicleExplained.invoke()
                    .subscribeOn(worker)
                    .observeOn(ui)
                    .flatMapObservable(new ExplainedRouter<>(this));
        } else {
            // Offline with an existing vehicle: isNewVehicle was false, so lastUpdate is non-null
            // here, and unboxing it gives the id of the vehicle to load.
            Long lastUpdate = ((SetupVehicleView) this.view).lastUpdate();
            long vehicleId = lastUpdate;
            flow = ((SetupVehicleView) this.view)
                    .showDetail(false, this.isNewVehicle())
                    .observeOn(worker)
                    .flatMap(new DetailLoaderFactory<>(this, vehicleId), false, Integer.MAX_VALUE);
        }
        // The chosen flow is subscribed with default handlers and ends when whileViewAlive is
        // disposed.
        Disposable disposable = app.ext.SubscribeBy.observable(flow, null, null, null);
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.whileViewAlive);
    }

    /**
     * Opens the explanation view and sends each of its confirmations into a new model list flow.
     * flatMap keeps all of these flows alive together.
     */
    public final Observable<Unit> showExplained() {
        return ((SetupVehicleView) view)
                .showAddVehicleExplained()
                .flatMap(ExplainedSelector.INSTANCE, false, Integer.MAX_VALUE)
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return SetupVehiclePresenterImpl.this.showList();
                    }
                }, false, Integer.MAX_VALUE);
    }

    /**
     * Opens the model list, marks every entry selected, then loads models on worker once at start
     * and again on each confirmation. switchMap drops a load that is still running when a new
     * confirmation arrives.
     */
    public final Observable<Unit> showList() {
        return ((SetupVehicleView) view)
                .showModels()
                .flatMap(new Parent() {
                    @Override
                    public Object apply(Object o) {
                        ModelListView modelListView = (ModelListView) o;
                        modelListView.setAllSelected(true);
                        Observable models = modelListView
                                .observeConfirmations()
                                .startWith(Unit.INSTANCE)
                                .observeOn(SetupVehiclePresenterImpl.this.worker)
                                .switchMap(new ModelsLoader<>(this))
                                .observeOn(SetupVehiclePresenterImpl.this.ui);
                        // Each loaded result goes to VehicleListConsumer on ui first, then through
                        // ModelListMapper, where a newer result replaces the previous inner stream
                        // before ModelFlatMapper.
                        VehicleListConsumer shownHandler = new VehicleListConsumer<>(modelListView);
                        return models
                                .doOnNext(shownHandler)
                                .switchMap(new ModelListMapper<>(modelListView))
                                .flatMap(new ModelFlatMapper<>(this), false, Integer.MAX_VALUE);
                    }
                }, false, Integer.MAX_VALUE);
    }

    /**
     * A null lastUpdate marks a new vehicle; any other value marks an existing vehicle whose id
     * bindView reads from it.
     */
    public final boolean isNewVehicle() {
        return ((SetupVehicleView) view).lastUpdate() == null;
    }

    /**
     * The model list step's function; ModelsLoader and ModelFlatMapper reach the presenter through
     * it.
     */
    public abstract class Parent implements Function {
        /**
         * Captures the enclosing presenter, so subclasses can reach its schedulers and use cases.
         */
        public final SetupVehiclePresenterImpl outer = SetupVehiclePresenterImpl.this;
    }

    /**
     * The model, edition and options references are fixed, but the options set can change in place
     * and name can be reassigned.
     */
    public static final class State {
        public final Model model;
        public final ModelEdition edition;
        public final HashSet<ModelOption> options;
        public Option<String> name;

        public State(Model model, ModelEdition edition, HashSet<ModelOption> options, Option<String> name) {
            this.model = model;
            this.edition = edition;
            this.options = options;
            this.name = name;
        }
    }
}
