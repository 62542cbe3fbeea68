/*
 * Holds the one CompactSessionHistoryActivity that both CompactSessionHistory factories read; the
 * reference is set once and null is not rejected here.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.CompactSessionHistoryActivity;

import module.base.ModuleBase;

public class CompactSessionHistoryHolder extends ModuleBase {

    public final CompactSessionHistoryActivity activity;

    public CompactSessionHistoryHolder(CompactSessionHistoryActivity activity) {

        this.activity = activity;
    }
}
