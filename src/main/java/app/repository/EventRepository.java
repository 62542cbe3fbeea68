package app.repository;

import app.common.Defaults;
import app.location.ChargeEvent;
import app.model.SessionId;
import app.util.Optional;
import io.reactivex.Observable;

/**
 * The events of each session whose id comes through the given stream.
 */
public interface EventRepository {

    Observable<ChargeEvent> observe(Observable<SessionId> sessionIds, Optional<Defaults> defaults);
}
