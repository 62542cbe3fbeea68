package app.usecase;

import app.core.domain.entity.LocationResult;
import app.model.EvseId;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * For a found session, pulls the charge location of its EVSE and answers the session with the first
 * location pulled for that EVSE; a missing session is answered at once, without a location.
 */
public final class SessionStreamFlatMapper<T, R> implements Function<SessionLookup, SingleSource<SessionView>> {
    public final SessionStreamProvider owner;

    public SessionStreamFlatMapper(SessionStreamProvider owner) {
        this.owner = owner;
    }

    @Override
    public SingleSource<SessionView> apply(final SessionLookup session) {
        if (!(session instanceof SessionLookup.Found)) {
            return Single.just(new SessionView(session, null));
        }
        final EvseId evse = ((SessionLookup.Found) session).getEvse();
        // The pulled stream is listened to before the pull is asked for, so an answer can't be missed.
        return owner.pulledStream.filter(result -> evse.equals(result.evseId)).take(1)
                .mergeWith(Completable.fromAction(() -> owner.pull.accept(evse)))
                .firstOrError()
                .map((LocationResult result) -> new SessionView(session, result.location));
    }
}
