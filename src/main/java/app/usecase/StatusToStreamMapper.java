package app.usecase;

import io.reactivex.Observable;

/**
 * Holds the stream to follow once the tracked session has stopped or is idle (ResultToObservableMapper
 * switches to it then, and to nothing while the session is active or has ended).
 */
public abstract class StatusToStreamMapper {
    public final Observable stream;

    protected StatusToStreamMapper(Observable stream) {
        this.stream = stream;
    }
}
