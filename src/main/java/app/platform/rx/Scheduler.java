package app.platform.rx;

/**
 * The pair of schedulers a call runs on: work on io, results on ui.
 */
public interface Scheduler extends app.core.platform.rx.schedulers.Scheduler {
    io.reactivex.Scheduler ui();

    io.reactivex.Scheduler io();

    /** Results go to ui. */
    @Override
    default io.reactivex.Scheduler mainThread() {
        return ui();
    }
}
