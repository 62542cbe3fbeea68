/*
 * Holds one DetailLocationActivity, assigned once in the constructor and never changed afterwards.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.DetailLocationActivity;

import module.base.ModuleBase;

public class DetailLocationHolder extends ModuleBase {

    public final DetailLocationActivity activity;

    public DetailLocationHolder(DetailLocationActivity activity) {

        this.activity = activity;
    }
}
