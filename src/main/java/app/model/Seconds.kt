package app.model

/**
 * A duration in whole seconds.
 */
data class Seconds(val value: Long)
