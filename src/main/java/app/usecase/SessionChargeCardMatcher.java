/*
 * Filters a list of charge cards down to those whose RFID equals the auth id of the session it
 * holds, keeping the list's order; a session with no matching card gives an empty list.
 */
package app.usecase;

import com.app.domain.model.ChargeCardOptional.ChargeCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the charge cards whose RFID is the auth id the session was started with.
 */
public final class SessionChargeCardMatcher<T, R> implements io.reactivex.functions.Function {
    public final SessionLookup session;

    public SessionChargeCardMatcher(SessionLookup session) {
        this.session = session;
    }

    @Override
    public Object apply(Object o) {
        // The held session must be a Found lookup, or this cast throws before the list is read; a
        // card whose RFID is null simply does not match.
        String auth = ((SessionLookup.Found) session).getAuth().value;
        List<ChargeCard> matching = new ArrayList<>();
        for (Object card : (List<?>) o) {
            if (auth.equals(((ChargeCard) card).rfId)) {
                matching.add((ChargeCard) card);
            }
        }
        return matching;
    }
}
