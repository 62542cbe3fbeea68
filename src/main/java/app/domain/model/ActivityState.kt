package app.domain.model

/**
 * Whether the app's screens are in use (an activity started) or not.
 */
sealed class ActivityState {
    object Active : ActivityState()
    object Inactive : ActivityState()
}
