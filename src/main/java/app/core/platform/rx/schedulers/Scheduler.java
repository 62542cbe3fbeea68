package app.core.platform.rx.schedulers;

import com.brinobex.rx.operators.schedulers.NetworkSchedulersProvider;

/**
 * The schedulers a repository call runs on: io() for the call, mainThread() for its answer.
 */
public interface Scheduler extends NetworkSchedulersProvider {

    /** The scheduler answers are delivered on, under the name the firmware repository uses. */
    default io.reactivex.Scheduler main() {
        return mainThread();
    }
}
