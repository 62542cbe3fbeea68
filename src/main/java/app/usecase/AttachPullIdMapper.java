/*
 * An Rx mapping step that pairs each incoming LocationOptional with the EVSE id fixed at
 * construction, producing a LocationResult.
 */
package app.usecase;

import app.core.domain.entity.LocationOptional;
import app.core.domain.entity.LocationResult;
import app.model.EvseId;

public final class AttachPullIdMapper<T, R> implements io.reactivex.functions.Function {
    public final EvseId pullId;

    public AttachPullIdMapper(EvseId id) {
        this.pullId = id;
    }

    @Override
    public Object apply(Object o) {
        // Any other input type fails this cast.
        LocationOptional it = (LocationOptional) o;
        final EvseId id = this.pullId;
        return new LocationResult(id, it);
    }
}
