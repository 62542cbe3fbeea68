package app.usecase

import app.model.Instant
import java.time.Duration

/** The time from [earlier] to this instant. */
internal fun Instant.durationSince(earlier: Instant): Duration = Duration.ofMillis(millis - earlier.millis)
