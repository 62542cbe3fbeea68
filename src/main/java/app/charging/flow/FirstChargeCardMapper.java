/*
 * On a UI event, picks the first EVSE of the nearby charge point held by the flow.
 */
package app.charging.flow;

import app.charging.domain.entity.ChargePointState;
import app.charging.domain.entity.Evse;
import com.brinobex.presentation.view.event.UiEvent;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FirstChargeCardMapper<T, R> implements Function<UiEvent, Evse> {
    public final NearbyChargePointFlow sessionHolder;

    public FirstChargeCardMapper(NearbyChargePointFlow flow) {
        this.sessionHolder = flow;
    }

    @Override
    public Evse apply(UiEvent it) {
        Object value = this.sessionHolder.nearbyState.getValue();
        // Throws if the state has no value. The cast requires an Available state, and first throws
        // on an empty EVSE list; StartEnabledPredicate checks both conditions.
        Intrinsics.checkNotNull(value);
        return (Evse) kotlin.collections.CollectionsKt.first(((ChargePointState.Available) value).evses);
    }
}
