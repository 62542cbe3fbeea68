/*
 * Holds a single CompactSettledSessionActivity, fixed at construction, for the two
 * CompactSettledSession factories to read; null is accepted here.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.CompactSettledSessionActivity;

import module.base.ModuleBase;

public class CompactSettledSessionHolder extends ModuleBase {

    public final CompactSettledSessionActivity activity;

    public CompactSettledSessionHolder(CompactSettledSessionActivity activity) {

        this.activity = activity;
    }
}
