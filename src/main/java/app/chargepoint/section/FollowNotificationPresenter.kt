/*
 * Drives a follow/favourite toolbar menu and a notification-interval picker dialog behind
 * FollowerMenuView. Setter calls cache the follower state and favourite flag and update menu
 * icons. bindMenu reapplies the cached values to the menu items it finds, so setters may run
 * before or after it. Menu clicks and dialog actions become emissions on PublishRelays, which the
 * observe-style methods expose as Observables. The interval labels and millisecond values are
 * built once at construction, in matching index order.
 */
package app.chargepoint.section

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import app.feedback.reports.FollowerMenuView
import app.model.Hour
import app.model.Millis
import app.model.Minute
import com.jakewharton.rxrelay2.PublishRelay
import com.brinobex.home_charging.R
import com.brinobex.presentation.view.event.UiEvent
import io.reactivex.Observable

class FollowNotificationPresenter(
    override val context: Context
) : FollowerMenuView {

    /**
     * Null until setFollowerState is called; while it is null, a click on the follower item emits
     * nothing.
     */
    private var followerState: FollowerMenuView.FollowerState? = null
    private var favourite = false
    private var followMenuItem: MenuItem? = null
    private var favouriteMenuItem: MenuItem? = null

    private val followerStateRelay = PublishRelay.create<FollowerMenuView.FollowerState>()
    private val favouriteRelay = PublishRelay.create<Boolean>()
    /**
     * Public, so code outside the class can push a chosen interval; intervalSelections exposes it
     * as a plain Observable.
     */
    val intervalRelay = PublishRelay.create<Long>()
    private val uiEventRelay = PublishRelay.create<UiEvent>()

    /**
     * One entry of the interval list: a count for the label, the plural resource that picks the
     * unit word for that count, and the span in milliseconds.
     */
    private interface Interval {
        fun count(): Int
        fun pluralRes(): Int
        fun millis(): Millis
    }

    private data class MinutesInterval(
        val minutes: Minute
    ) : Interval {

        override fun count() = minutes.toMinutes().toInt()

        override fun pluralRes() = R.plurals.minute

        override fun millis() = minutes.millis

        override fun toString() = "Minutes(v=$minutes)"
    }

    private data class HoursInterval(
        val hours: Hour
    ) : Interval {

        override fun count() = hours.toHours().toInt()

        override fun pluralRes() = R.plurals.hour

        override fun millis() = hours.millis

        override fun toString() = "Hours(v=$hours)"
    }

    /**
     * Index i here and in intervalLabels describe the same interval, e.g. index 2 is one hour in
     * both.
     */
    val intervalMillis: LongArray
    private val intervalLabels: Array<CharSequence>

    init {
        val resources = context.resources
        val intervals = listOf(
            MinutesInterval(Minute(15)),
            MinutesInterval(Minute(30)),
            HoursInterval(Hour(1)),
            HoursInterval(Hour(2)),
            HoursInterval(Hour(4)),
            HoursInterval(Hour(8))
        )
        // Each label is the count followed by the quantity string for that count, e.g. Minute(15)
        // gives count 15 and the text "15 " plus the minute plural chosen for 15.
        intervalLabels = intervals
            .map {
                val label = resources.getQuantityString(it.pluralRes(), it.count())
                String.format("%d %s", it.count(), label)
            }
            .toTypedArray<CharSequence>()
        intervalMillis = intervals
            .map { it.millis().toLong() }
            .toLongArray()
    }

    /**
     * Connecting, connected and disconnecting share the progress icon, and error and a null state
     * share the disabled icon.
     */
    private fun followerIcon(state: FollowerMenuView.FollowerState?): Int {
        return when (state) {
            FollowerMenuView.FollowerState.FOLLOWING ->
                R.drawable.ic_follow_active_24dp
            FollowerMenuView.FollowerState.CONNECTING ->
                R.drawable.ic_follow_progress_24dp
            FollowerMenuView.FollowerState.CONNECTED,
            FollowerMenuView.FollowerState.DISCONNECTING ->
                R.drawable.ic_follow_progress_24dp
            FollowerMenuView.FollowerState.ERROR,
            null ->
                R.drawable.ic_follow_disabled_24dp
            FollowerMenuView.FollowerState.DISCONNECTED ->
                R.drawable.ic_follow_none_24dp
        }
    }

    override fun uiEvents(): Observable<UiEvent> = uiEventRelay

    override fun followerStates(): Observable<FollowerMenuView.FollowerState> = followerStateRelay

    override fun favouriteChanges(): Observable<Boolean> = favouriteRelay

    override fun intervalSelections(): Observable<Long> = intervalRelay

    /**
     * Clicks change no state here: the follower item re-emits the cached state and the favourite
     * item emits the current flag unchanged. Returning true marks the click as consumed; any other
     * id returns false.
     */
    override fun onMenuItemClicked(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_follower -> {
                followerState?.also(followerStateRelay::accept)
                true
            }
            R.id.action_favourite -> {
                favouriteRelay.accept(favourite)
                true
            }
            else -> false
        }
    }

    override fun setFollowerState(state: FollowerMenuView.FollowerState?) {
        followerState = state
        followMenuItem?.setIcon(followerIcon(state))
    }

    /**
     * Passing -1 as the checked index leaves no interval preselected; the choice listener is given
     * this presenter.
     */
    override fun showNotificationDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.receive_notifications_for)
            .setSingleChoiceItems(intervalLabels, -1,
                DialogChoiceListener(this)
            )
            .show()
    }

    /**
     * Same dialog as showNotificationDialog, plus a stop button whose click emits the UiEvent
     * object on uiEvents.
     */
    override fun showNotificationDialogWithStop() {
        AlertDialog.Builder(context)
            .setTitle(R.string.receive_notifications_for)
            .setSingleChoiceItems(intervalLabels, -1,
                DialogChoiceListener(this)
            )
            .setNegativeButton(R.string.stop_receiving_notifications) { _, _ -> uiEventRelay.accept(UiEvent) }
            .show()
    }

    /**
     * Stores the flag even when no menu is bound yet, so bindMenu can show it later.
     */
    override fun setFavourite(isFavourite: Boolean) {
        this.favourite = isFavourite
        favouriteMenuItem?.setIcon(
            if (isFavourite) R.drawable.ic_favourite_on_32dp
            else R.drawable.ic_favourite_off_32dp
        )
    }

    /**
     * findItem can return null when the menu lacks an id; the cached item then stays null, and
     * later setters skip their icon update.
     */
    override fun bindMenu(menu: Menu) {
        followMenuItem = menu.findItem(R.id.action_follower)?.also { it.setIcon(followerIcon(followerState)) }
        favouriteMenuItem = menu.findItem(R.id.action_favourite)?.also {
            it.setIcon(
                if (favourite) R.drawable.ic_favourite_on_32dp else R.drawable.ic_favourite_off_32dp
            )
        }
    }
}
