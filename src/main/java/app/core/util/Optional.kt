package app.core.util

/**
 * A value that may be absent (null).
 */
data class Optional<out T>(val value: T?)
