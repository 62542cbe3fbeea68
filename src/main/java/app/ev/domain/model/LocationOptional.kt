package app.ev.domain.model

/**
 * The charge point a session runs at, when it is known.
 */
sealed class LocationOptional
