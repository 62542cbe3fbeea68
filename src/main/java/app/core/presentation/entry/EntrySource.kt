package app.core.presentation.entry

/**
 * Where the home-charging add-account flow was opened from, passed as EXTRA_SOURCE (its [code]);
 * the onboarding carousel opens on the page about it. The same sources as the EV app's.
 */
enum class EntrySource(@JvmField val code: Int) {
    START_SESSION(1),
    FOLLOW_SESSION(2),
    SESSION_NOTIFICATIONS(3),
    TARIFFS(4),
    CHARGE_CARDS(5),
    SESSION_HISTORY(6)
}
