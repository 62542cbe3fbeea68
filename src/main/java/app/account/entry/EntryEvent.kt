package app.account.entry

import app.entry.EntrySource

/**
 * An event of the add-account entry: which [source] it concerns; [Selected] when that source was
 * chosen.
 */
sealed class EntryEvent(@JvmField val source: EntrySource) {
    class Selected(source: EntrySource) : EntryEvent(source)
}
