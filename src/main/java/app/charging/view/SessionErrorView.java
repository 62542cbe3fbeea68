package app.charging.view;

import io.reactivex.Observable;

/**
 * The session screen's error card and what a user taps on it: close, or try again.
 */
public interface SessionErrorView {
    Observable<Action> actions();

    enum Action {
        CLOSE,
        RETRY
    }
}
