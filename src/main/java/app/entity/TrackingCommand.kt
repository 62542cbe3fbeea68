package app.entity

import app.model.SessionId

/**
 * What the session tracker is told: follow a session, or stop following it.
 */
sealed class TrackingCommand {

    data class Start(@JvmField val id: SessionId) : TrackingCommand()

    data class StopTracking(@JvmField val id: SessionId) : TrackingCommand()
}
