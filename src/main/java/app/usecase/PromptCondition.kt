/*
 * Decides whether to prompt by combining a session count and a day limit with the days elapsed
 * since the stored last prompt.
 */
package app.usecase

import app.util.Optional
import app.model.Instant
import io.reactivex.functions.BiFunction

internal class PromptCondition(
    private val lastPrompt: Optional<Instant>,
    private val sessionsThreshold: Int
) : BiFunction<Int, Int, Boolean> {
    override fun apply(
        sessionsBeforePromptParam: Int,
        daysSinceLastPromptParam: Int
    ): Boolean {
        // Requires lastPrompt to be Some. For example, threshold 5, sessions 3, limit 7 and 10
        // days elapsed give true.
        return Instant(System.currentTimeMillis())
            .durationSince((lastPrompt as Optional.Some<Instant>).value)
            .toDays()
            .let { days ->
                sessionsBeforePromptParam < sessionsThreshold &&
                        daysSinceLastPromptParam < days
            }
    }
}
