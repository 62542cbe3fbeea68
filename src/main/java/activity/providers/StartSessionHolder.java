/*
 * Holds one StartSessionActivity, set once, for the four StartSessionActivity factories to read;
 * null is not checked here.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.StartSessionActivity;

import module.base.ModuleBase;

public class StartSessionHolder extends ModuleBase {

    public final StartSessionActivity activity;

    public StartSessionHolder(StartSessionActivity activity) {

        this.activity = activity;
    }
}
