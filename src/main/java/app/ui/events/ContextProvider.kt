/*
 * Exposes an Android Context to implementers through one read-only property.
 */
package app.ui.events

import android.content.Context

interface ContextProvider {

    val context: Context
}
