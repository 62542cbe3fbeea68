package app.notifications

import app.feedback.reports.NotificationSink
import app.flow.events.ChargePointUpdate
import app.flow.events.SubscriptionEvent
import app.mapper.LocationDetailsMapper
import app.model.AvaId
import app.model.LocationDetails
import app.network.endpoints.StationEndPoint
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The charge points whose status the user follows, each until the end of the interval chosen on
 * its detail screen. Every pollSeconds it asks the backend for each one; a status other than the
 * last one seen posts the charge point notification (ChargingNotifier: stop following, navigate).
 * A location's status is the best of its connectors': available, else occupied, else unavailable.
 * A follow that runs out posts the subscription notification, whose action extends it
 * (ExtendSubscriptionService).
 */
class ChargePointFollower @JvmOverloads constructor(
    private val endpoint: StationEndPoint,
    private val mapper: LocationDetailsMapper,
    private val notifications: NotificationSink,
    private val ioScheduler: Scheduler,
    pollSeconds: Long,
    private val clock: () -> Long = System::currentTimeMillis
) {

    private class Followed(val until: Long, @Volatile var status: ChargePointUpdate.Status, val name: String?)

    private val followed = ConcurrentHashMap<AvaId, Followed>()

    /** The followed charge points, after every change. */
    val changes: BehaviorRelay<Set<AvaId>> = BehaviorRelay.createDefault(emptySet())

    init {
        Observable.interval(pollSeconds, TimeUnit.SECONDS, ioScheduler)
            .concatMapCompletable { check().onErrorComplete() }
            .subscribe()
    }

    fun isFollowing(ava: AvaId) = followed[ava]?.let { it.until > clock() } ?: false

    fun follow(location: LocationDetails, millis: Long) {
        followed[location.id] = Followed(clock() + millis, statusOf(location), location.name)
        changes.accept(followed.keys.toSet())
    }

    fun unfollow(ava: AvaId) {
        followed.remove(ava)
        changes.accept(followed.keys.toSet())
    }

    /** Follows the charge point again for millis, with its status as the backend has it now. */
    fun extend(ava: AvaId, millis: Long): Completable = endpoint.location(ava.value).subscribeOn(ioScheduler)
        .map(mapper::map).doOnSuccess { follow(it, millis) }.ignoreElement()

    /** One round: drops the expired, asks the backend for the others, notifies the changed. */
    fun check(): Completable = Observable.fromIterable(followed.entries.toList())
        .concatMapCompletable { (ava, entry) ->
            if (entry.until <= clock()) Completable.fromAction {
                unfollow(ava)
                notifications.showSubscriptionNotification(SubscriptionEvent(ava, entry.name))
            }
            else endpoint.location(ava.value).subscribeOn(ioScheduler).map(mapper::map)
                .doOnSuccess { location ->
                    val status = statusOf(location)
                    if (status != entry.status) {
                        entry.status = status
                        notifications.showChargePointNotification(ChargePointUpdate(ava, location.name, status, location.position))
                    }
                }.ignoreElement().onErrorComplete()
        }

    companion object {
        fun statusOf(location: LocationDetails): ChargePointUpdate.Status {
            val statuses = location.connectors.map { it.connectorUi.status }
            return listOf(ChargePointUpdate.Status.AVAILABLE, ChargePointUpdate.Status.OCCUPIED, ChargePointUpdate.Status.UNAVAILABLE)
                .firstOrNull { it in statuses } ?: ChargePointUpdate.Status.UNKNOWN
        }
    }
}
