/*
 * Converts backend session values into domain types: a Joda DateTime becomes an Instant with the
 * same epoch milliseconds, and a backend error becomes a SessionError singleton chosen by its code
 * string. Neither mapper fails on missing input. A missing time becomes the current time, and a
 * missing or unrecognised error becomes InternalError.
 */
package app.session.mapper;

import com.brinobex.data.backend.model.SessionBackendEntity;

import app.core.domain.error.SessionError;
import app.model.Instant;

import org.joda.time.DateTime;

public final class SessionMappers {
    /**
     * Reads getMillis so the instant keeps the same epoch millisecond; a null input yields the
     * clock's current time, so two calls with null can give different values.
     */
    public static final Instant toDomainInstant(DateTime dateTime) {
        Instant instant;
        if (dateTime != null) {
            instant = new Instant(dateTime.getMillis());
        } else {
            instant = new Instant(System.currentTimeMillis());
        }
        return instant;
    }

    /**
     * A null error and a null code are handled alike, and both reach the final InternalError
     * return.
     */
    public static final SessionError toDomainError(SessionBackendEntity.Error error) {
        String code;
        if (error != null) {
            code = error.code;
        } else {
            code = null;
        }
        if (code != null) {
            // Switching on hashCode and then checking equals matches the exact code text; a
            // different string with the same hash fails equals, breaks out and ends as
            // InternalError. Example: "EvseInUse" returns EvseInUse, while "evseinuse" matches no
            // case and returns InternalError.
            switch (code.hashCode()) {
                case -1847483781:
                    if (code.equals("ServiceUnavailable")) {
                        return SessionError.ServiceUnavailable.INSTANCE;
                    }
                    break;
                case -1693386453:
                    code.equals("InternalError");
                    break;
                case -1564942687:
                    if (code.equals("SessionInvalid")) {
                        return SessionError.SessionInvalid.INSTANCE;
                    }
                    break;
                case -960177344:
                    if (code.equals("ChargeTokenNotSupported")) {
                        return SessionError.ChargeTokenNotSupported.INSTANCE;
                    }
                    break;
                case -694418018:
                    if (code.equals("EvseNotSupported")) {
                        return SessionError.EvseNotSupported.INSTANCE;
                    }
                    break;
                case -474454093:
                    if (code.equals("EvseOutOfService")) {
                        return SessionError.EvseOutOfService.INSTANCE;
                    }
                    break;
                case 781284261:
                    if (code.equals("EvNotConnectedToEvse")) {
                        return SessionError.EvNotConnectedToEvse.INSTANCE;
                    }
                    break;
                case 1278914815:
                    if (code.equals("EvseInUse")) {
                        return SessionError.EvseInUse.INSTANCE;
                    }
                    break;
                case 1354350706:
                    if (code.equals("EvseNotFound")) {
                        return SessionError.EvseNotFound.INSTANCE;
                    }
                    break;
            }
        }
        // Reached by null codes, unknown codes and "InternalError" alike.
        return SessionError.InternalError.INSTANCE;
    }
}
