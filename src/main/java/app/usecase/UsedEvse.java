/*
 * Immutable value that pairs a session id with the Required EVSE id used for it, with equals,
 * hashCode and toString over both fields.
 */
package app.usecase;

import app.model.EvseId;
import app.model.SessionId;
import app.core.util.Required;
import kotlin.jvm.internal.Intrinsics;

public final class UsedEvse {
    public final SessionId id;

    public final Required<EvseId> evse;

    public UsedEvse(SessionId id,
                    Required<EvseId> evse) {
        // A null id or evse throws here, so both fields are non-null in any constructed instance.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(evse, "evse");
        this.id = id;
        this.evse = evse;
    }

    @Override
    public String toString() {
        return "UsedEvse(id=" + this.id + ", evse=" + this.evse + ")";
    }

    @Override
    public int hashCode() {
        SessionId sessionId = this.id;
        // 31 × hash(id) + hash(evse), consistent with equals, which compares both fields with
        // null-safe equality.
        int result = (sessionId != null ? sessionId.hashCode() : 0) * 31;
        Required<EvseId> evseValue = this.evse;
        return result + (evseValue != null ? evseValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof app.usecase.UsedEvse) {
                UsedEvse other = (UsedEvse) o;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.evse, other.evse)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
