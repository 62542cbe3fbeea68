/*
 * Chooses where session ids come from by whether a session is tracked. A tracked session's
 * statuses are switched through ResultToObservableMapper, while an empty Optional falls back to
 * the stored sessionIds stream. Any other Optional subtype throws NoWhenBranchMatchedException.
 */
package app.usecase;

import app.ev.domain.model.SessionState;
import app.util.Optional;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class TrackedSessionMapper<T, R> extends StatusToStreamMapper implements Function<Optional, Observable> {
    // session ids used while no session is tracked
    public final Observable sessionIds;

    @Override
    public Observable apply(Optional it) {
        Observable observable;
        if (it instanceof Optional.Some) {
            // switchMap keeps only the inner stream for the latest status result.
            observable = ((SessionState) ((Optional.Some) it).value)
                .statuses
                .switchMap(new ResultToObservableMapper(this));
        } else {
            if (!(it instanceof Optional.None)) {
                throw new NoWhenBranchMatchedException();
            }

            observable = this.sessionIds;
        }

        return observable;
    }

    public TrackedSessionMapper(Observable empty, Observable sessionIds) {
        // The same sessionIds stream is also handed to the StatusToStreamMapper superclass.
        super(sessionIds);
        this.sessionIds = sessionIds;
    }
}
