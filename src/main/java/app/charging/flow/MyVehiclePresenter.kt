/*
 * Drives a vehicle list screen with RxJava. The user's vehicle list is unwrapped from Required,
 * turned into row items, and combined with the primary vehicle to render the list. attach must run
 * first: it stores the view and router, sends the user to add a vehicle when the first loaded list
 * is empty, links row taps to primary selection and long presses to editing, and passes the
 * vehicle chosen from the rendered list to the router. setFilter only acts while both view and
 * router are attached, and detach drops them and disposes the shared disposables.
 */
package app.charging.flow

import app.core.analytics.Analytics
import debug.FeatureFlags
import app.core.domain.filters.usecases.SetFilterId
import app.core.domain.models.Vehicle
import app.core.domain.usecases.Defaults
import app.core.domain.usecases.GetMyVehicles
import app.core.domain.usecases.SelectPrimaryVehicle
import app.core.logging.Logging
import app.ui.items.MyVehicleItem
import app.core.ui.navigation.Router
import app.core.ui.presenters.base.FeedbackPresenterBase
import app.core.ui.presenters.base.FeedbackPresenterContract
import app.feedback.reports.ReportListView
import app.core.util.Optional
import app.core.util.Required
import com.brinobex.dev.ILogger
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Upstream work is subscribed on worker, and results that touch the view or router are observed on
 * ui.
 */
class MyVehiclePresenter(
    private val analytics: Analytics,
    private val getMyVehicles: GetMyVehicles,
    getPrimaryVehicle: Defaults,
    private val selectPrimaryVehicle: SelectPrimaryVehicle,
    private val setFilterId: SetFilterId,
    private val verbose: Boolean,
    private val worker: Scheduler,
    private val ui: Scheduler
) : FeedbackPresenterBase(), FeedbackPresenterContract<ReportListView, Router> {

    private var view: ReportListView? = null
    private var router: Router? = null
    /**
     * Holds the latest load-more subscription from setFilter so that a repeated call can dispose
     * the previous one first. The same disposable is also added to disposables, so detach clears
     * it too.
     */
    private var filterDisposable: Disposable? = null

    /**
     * Read once when the presenter is built; the verbose and error logs below are written only
     * when it is true.
     */
    private val debug = FeatureFlags.enabled
    private val logger: ILogger = Logging.logger
    private val tag = "MyVehiclePresenter"

    // Only emits when the list of vehicles is present
    private val myVehicles: Observable<List<Vehicle>> = getMyVehicles()
        .flatMapMaybe { listRequired ->
            if (listRequired is Required.Present) {
                // Only Present passes its value downstream, and an empty list still passes. Any
                // other Required state emits nothing, so subscribers never see a placeholder.
                Maybe.just(listRequired.value)
            } else {
                if (debug) logger.logVerbose(tag, "myVehiclesCell Required.Missing")
                Maybe.empty()
            }
        }

    /**
     * Each loaded list becomes one list of entries in the same order, because every inner Single
     * emits at once. replay(1).refCount() shares one upstream between the list rendering and the
     * long-press wiring and hands late subscribers the last list.
     */
    private val vehicleCells: Observable<List<VehicleEntry>> = myVehicles
        .flatMapSingle { vehicles ->
            Observable.fromIterable(vehicles)
                .flatMapSingle { vehicle -> Single.just(VehicleEntry(vehicle, MyVehicleItem(vehicle))) }
                .toList()
        }
        .doOnError { if (debug) logger.logError(tag, "myVehiclesUiCell", it) }
        .replay(1).refCount()

    private val primaryVehicle: Observable<Optional<Vehicle>> = getPrimaryVehicle()

    /**
     * Keeps the domain vehicle beside its row item, so events from the item can be mapped back to
     * the Vehicle.
     */
    class VehicleEntry(
        val domainModel: Vehicle,
        val viewModel: MyVehicleItem
    )

    override fun attach(view: ReportListView, router: Router) {
        this.view = view
        this.router = router

        // Only the first loaded list is checked. If it is empty, the router is asked to add a
        // vehicle.
        myVehicles
            .subscribeOn(worker)
            .firstOrError()
            .observeOn(ui)
            .subscribeBy(
                onSuccess = { if (it.isEmpty()) router.addVehicle() }
            )
            .addTo(disposables)

        primaryVehicle
            .subscribeOn(worker)
            .flatMapMaybe { optional ->
                val vehicle = optional.value
                if (vehicle != null) {
                    Maybe.just(vehicle)
                } else {
                    Maybe.empty()
                }
            }
            .subscribeBy()
            .addTo(disposables)

        // combineLatest renders nothing until both streams have emitted, then re-renders when
        // either changes. For example, cells [A, B] and primary Optional(B) show two rows with B
        // passed as primary. switchMap drops an earlier openVehicle stream once a newer selection
        // arrives.
        Observable
            .combineLatest(
                vehicleCells,
                primaryVehicle,
                BiFunction { cells: List<VehicleEntry>, primary: Optional<Vehicle> -> cells to primary }
            )
            .subscribeOn(worker)
            .flatMapSingle { (cells, primary) ->
                view.showVehicles(cells.map { it.viewModel }, primary.value)
            }
            .switchMap { selected -> router.openVehicle(selected) }
            .subscribeBy()
            .addTo(disposables)

        // A long press on a row opens that vehicle for editing.
        vehicleCells
            .switchMap { cells -> Observable.merge(cells.map { cell -> cell.viewModel.longClickRelay.map { cell.domainModel } }) }
            .subscribeBy(onNext = { router.editVehicle(it) })
            .addTo(disposables)

        // Each tap starts its own selection call, and the view is refreshed only after it
        // completes.
        view
            .observeRowClicks()
            .subscribeBy(
                onNext = { item ->
                    selectPrimaryVehicle(item)
                        .subscribeOn(worker)
                        .observeOn(ui)
                        .subscribeBy(onComplete = { view.notifyChanged() })
                        .addTo(disposables)
                }
            )
            .addTo(disposables)
    }

    /**
     * Does nothing unless attach has stored both a view and a router.
     */
    fun setFilter(carMake: String, entryId: Int) {
        val view = view
        val router = router
        if (view != null && router != null) {
            view.notifyChanged()

            // Disposing first keeps at most one load-more subscription from this method alive.
            filterDisposable?.dispose()
            disposables.add(
                view
                    .observeLoadMore()
                    .observeOn(worker)
                    .switchMapSingle {
                        // Each load-more sets the filter and then waits for the first loaded
                        // vehicle list. switchMapSingle cancels a pending round if another
                        // load-more arrives, and the router is only called once a round finishes.
                        setFilterId(carMake, entryId)
                            .andThen(getMyVehicles().firstOrError())
                    }
                    .observeOn(ui)
                    .subscribeBy(
                        onNext = { router.browseVehicleModels() }
                    )
                    .also { filterDisposable = it }
            )
        }
    }

    /**
     * The view's reports are cleared before the reference is dropped.
     */
    override fun detach() {
        val view = view
        if (view != null) {
            view.clearReports()
            this.view = null
        }

        router = null

        disposables.dispose()
    }

    companion object

}
