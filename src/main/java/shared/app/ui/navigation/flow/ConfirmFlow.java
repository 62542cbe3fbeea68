/*
 * Turns an agreed ConfirmAction into running work by subscribing to its Completable, and reports
 * any failure with a toast shown through the held activity.
 */
package shared.app.ui.navigation.flow;

import android.app.Activity;
import android.widget.Toast;

import com.brinobex.home_charging.R;

import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import shared.app.ui.navigation.ConfirmAction;

/**
 * Runs a confirmed action on the io scheduler; a failure is told to the user on the ui scheduler.
 */
public final class ConfirmFlow {

    public final Activity activity;
    public final Scheduler uiScheduler;
    public final Scheduler ioScheduler;

    public ConfirmFlow(final Activity activity, final Scheduler uiScheduler, final Scheduler ioScheduler) {
        this.activity = activity;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
    }

    /**
     * Each call builds and subscribes a fresh chain, so calling start twice runs the action twice.
     */
    public void start(final ConfirmAction action) {
        // subscribeOn runs the action's work on ioScheduler; observeOn moves both callbacks onto
        // uiScheduler, where the Toast is shown.
        action.perform()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(new Action() {
                    @Override
                    public void run() {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable error) {
                        // Every error, whatever its type, gets the same generic message.
                        Toast.makeText(activity, R.string.general_error_please_try_again, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
