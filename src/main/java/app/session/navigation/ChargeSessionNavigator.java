package app.session.navigation;

import android.app.Activity;

import io.reactivex.Scheduler;

/**
 * The charge session navigator that ChargeSessionProvider builds for the main screen from its
 * activity and two schedulers; nothing in the app asks it to navigate yet.
 */
public class ChargeSessionNavigator {

    public final Activity activity;
    public final Scheduler first;
    public final Scheduler second;

    public ChargeSessionNavigator(Activity activity, Scheduler first, Scheduler second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }
}
