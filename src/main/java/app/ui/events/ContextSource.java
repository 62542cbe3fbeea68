/*
 * Supplies a Context to its callers through a single getter.
 */
package app.ui.events;

import android.content.Context;

public interface ContextSource {
    Context getContext();
}
