/*
 * A view contract for a charge point screen's follow and favourite menu. Callers read the user's
 * actions from its four observable streams and push follower state, favourite state and dialogs
 * back through the setters.
 */
package app.feedback.reports

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import com.brinobex.presentation.view.event.UiEvent
import io.reactivex.Observable

/**
 * The follow and favourite menu of a charge point screen, with the notification interval dialog.
 */
interface FollowerMenuView {

    val context: Context

    enum class FollowerState {
        FOLLOWING,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED,
        ERROR
    }

    fun uiEvents(): Observable<UiEvent>

    fun followerStates(): Observable<FollowerState>

    fun favouriteChanges(): Observable<Boolean>

    fun intervalSelections(): Observable<Long>

    fun onMenuItemClicked(item: MenuItem): Boolean

    /**
     * The state is nullable, so callers may pass null as well as one of the six FollowerState
     * values.
     */
    fun setFollowerState(state: FollowerState?)

    fun showNotificationDialog()

    fun showNotificationDialogWithStop()

    fun setFavourite(isFavourite: Boolean)

    fun bindMenu(menu: Menu)
}
