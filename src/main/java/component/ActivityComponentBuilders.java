package component;

import android.app.Activity;

import builder.ComponentProvider;

public interface ActivityComponentBuilders {
    /**
     * Keyed by the concrete activity class; returns a provider without a module step.
     */
    ComponentProvider activityBuilder(Class<? extends Activity> activityClass);

    /** The same lookup, for the screens that cast it to their component's builder. */
    default Object componentBuilder(Class<? extends Activity> activityClass) {
        return activityBuilder(activityClass);
    }
}
