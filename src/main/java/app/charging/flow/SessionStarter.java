package app.charging.flow;

import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * Turns a start request into the start's result.
 */
public interface SessionStarter {
    SingleSource start(Single request);
}
