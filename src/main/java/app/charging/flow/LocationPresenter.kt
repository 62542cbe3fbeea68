package app.charging.flow

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.domain.location.RouteSource
import app.domain.model.Route
import app.domain.repository.UserLocationSource
import app.data.local.LocalStore
import app.feedback.reports.ChargePointListView
import app.feedback.reports.FollowerMenuView
import app.notifications.ChargePointFollower
import app.mapper.LocationDetailsMapper
import app.model.AvaId
import app.model.LocationDetails
import app.core.domain.entity.LocationOptional
import app.core.domain.usecase.GetLocation
import app.util.Optional
import com.brinobex.presentation.view.event.UiEvent
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import shared.app.data.ChargePointEndpoints
import shared.app.domain.entity.Directions
import shared.app.ui.navigation.ChargePointNavigation
import shared.app.ui.navigation.LinkNavigation
import java.io.IOException

/**
 * The charge point detail screen: loads the location from the backend when bound and on every
 * pull to refresh, shows it, and turns the list's taps into navigation (report a problem, start
 * charging on a connector, my vehicles, directions, call). Directions ask the app's Directions
 * endpoint for the route from the user's position and then open it in the maps app; without a
 * position or a route the maps app still opens on the charge point. A failed load goes out as the app's
 * error broadcast (shown on the screen's snackbar by ErrorBroadcastPresenter); a good one clears
 * it. The menu follows the charge point's status for the interval the user picks (or stops
 * following it), and adds the charge point to the favourites or removes it (the store the
 * favourites tab reads).
 */
class LocationPresenter(
    private val ava: AvaId,
    private val getLocation: GetLocation,
    private val mapper: LocationDetailsMapper,
    private val navigation: ChargePointNavigation,
    private val links: LinkNavigation,
    private val userLocation: UserLocationSource,
    private val routes: RouteSource,
    private val follower: ChargePointFollower,
    private val favourites: LocalStore,
    private val context: Context,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    private val disposables = CompositeDisposable()
    private var menu: FollowerMenuView? = null

    /** The location last shown, null until the first load succeeds. */
    var details: LocationDetails? = null
        private set

    /** The last value a FlagObserver copied in. */
    @JvmField
    var flag = false

    /** The route last asked for through directions. */
    var route: Route? = null
        private set

    fun bind(view: ChargePointListView, calls: Observable<UiEvent>) {
        view.observeActions().startWith(UiEvent)
            .switchMapSingle { load().map { Result.success(it) }.onErrorReturn { Result.failure(it) } }
            .observeOn(uiScheduler)
            .subscribe { result ->
                view.setEnabled(false)
                result.onSuccess {
                    details = it
                    broadcast(Intent(ACTION_CLEAR_ERROR))
                    view.showItems(it)
                    showFollowing()
                }.onFailure {
                    broadcast(Intent(ACTION_ERROR).putExtra(EXTRA_CAUSE, if (it is IOException) NO_INTERNET else DATA_SOURCE_NOT_AVAILABLE))
                }
            }.addTo(disposables)
        view.observeSubmits().subscribe {
            details?.let { navigation.openFeedback(it.id.value, it.footer.externalId, it.footer.address) }
        }.addTo(disposables)
        view.observeHistory().subscribe {
            navigation.openStartSession(it.model.evse, ChargePointEndpoints(ANALYTICS_LABEL))
        }.addTo(disposables)
        view.observeClicks().subscribe { navigation.openMyVehicles() }.addTo(disposables)
        view.observeCancels().concatMapMaybe { directions() }.subscribe(links::openLink).addTo(disposables)
        calls.subscribe { details?.footer?.phone?.let(links::openUrl) }.addTo(disposables)
    }

    fun bindMenu(menu: FollowerMenuView) {
        this.menu = menu
        menu.followerStates().subscribe { state ->
            if (state == FollowerMenuView.FollowerState.FOLLOWING) menu.showNotificationDialogWithStop()
            else menu.showNotificationDialog()
        }.addTo(disposables)
        menu.intervalSelections().subscribe { millis -> details?.let { follower.follow(it, millis) } }.addTo(disposables)
        menu.uiEvents().subscribe { follower.unfollow(ava) }.addTo(disposables)
        follower.changes.observeOn(uiScheduler).subscribe { showFollowing() }.addTo(disposables)
        favourites.favouriteUidsList.observeOn(uiScheduler)
            .subscribe { menu.setFavourite(ava.value in it) }.addTo(disposables)
        // The menu reports the current value: a favourite is removed, any other is added.
        menu.favouriteChanges().concatMapCompletable { isFavourite ->
            favourites.favouriteUidsList.firstOrError().subscribeOn(ioScheduler).flatMapCompletable {
                favourites.setFavouriteUids(if (isFavourite) it - ava.value else it + ava.value)
            }
        }.subscribe().addTo(disposables)
    }

    /** The follow icon, once the location is known (it cannot be followed before). */
    private fun showFollowing() {
        if (details == null) return
        menu?.setFollowerState(
            if (follower.isFollowing(ava)) FollowerMenuView.FollowerState.FOLLOWING
            else FollowerMenuView.FollowerState.DISCONNECTED
        )
    }

    /** The location through the GetLocationImpl: for the selected provider. */
    fun load() = getLocation.observeLocation(ava.value, LOAD_TIMEOUT_MILLIS).firstOrError().subscribeOn(ioScheduler)
        .map { mapper.map((it as LocationOptional.Present).location) }

    /** The route from the user's position to the charge point, then the maps app's destination. */
    fun directions() = details?.position?.let { to ->
        userLocation.locationUpdates().firstOrError()
            .flatMap { from -> routes.getRoute(from, to, Optional.None).subscribeOn(ioScheduler) }
            .observeOn(uiScheduler)
            .doOnSuccess { route = it }
            .map { Directions(it.destination.latitude, it.destination.longitude) }
            .onErrorReturnItem(Directions(to.latitude, to.longitude))
            .toMaybe()
    } ?: io.reactivex.Maybe.empty()

    fun unbind() {
        menu = null
        disposables.clear()
    }

    private fun broadcast(intent: Intent) = LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

    companion object {
        const val ACTION_ERROR = "com.brinobex.businessapp.action.ACTION_ERROR"
        const val ACTION_CLEAR_ERROR = "com.brinobex.businessapp.action.ACTION_CLEAR_ERROR"
        const val EXTRA_CAUSE = "com.brinobex.businessapp.action.EXTRA_CAUSE"
        const val NO_INTERNET = "com.brinobex.businessapp.action.NO_INTERNET"
        const val DATA_SOURCE_NOT_AVAILABLE = "com.brinobex.businessapp.action.DATA_SOURCE_NOT_AVAILABLE"
        const val ANALYTICS_LABEL = "charge_point_detail"
        const val LOAD_TIMEOUT_MILLIS = 30_000L
    }
}
