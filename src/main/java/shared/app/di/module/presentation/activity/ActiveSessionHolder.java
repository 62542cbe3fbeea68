package shared.app.di.module.presentation.activity;

import activity.providers.ActiveSessionScope;
import com.brinobex.presentation.mobile.activity.ActiveSessionActivity;

/**
 * The screen module of ActiveSessionActivity: the ActiveSessionScope that the ActiveSessionProvider
 * factories read.
 */
public class ActiveSessionHolder extends ActiveSessionScope {

    public ActiveSessionHolder(final ActiveSessionActivity activity) {
        super(activity);
    }
}
