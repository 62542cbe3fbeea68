package app.platform.rx;

/**
 * The pair of schedulers a call runs on: work on io, results on ui.
 */
public interface Scheduler {
    io.reactivex.Scheduler ui();

    io.reactivex.Scheduler io();
}
