package app.charging.ui.common.state

/**
 * A setting switched on or off.
 */
sealed class StateChange {
    object Enabled : StateChange()
    object Disabled : StateChange()
}
