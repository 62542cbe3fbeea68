package app.entry

/**
 * Where the add-account flow was opened from, passed as EXTRA_SOURCE (its [code]); the intro
 * carousel opens on the page about it. The order is the one the intro maps pages by.
 */
enum class EntrySource(@JvmField val code: Int) {
    START_SESSION(1),
    FOLLOW_SESSION(2),
    SESSION_NOTIFICATIONS(3),
    TARIFFS(4),
    CHARGE_CARDS(5),
    SESSION_HISTORY(6)
}
