package app.charging.flow;

import com.jakewharton.rxrelay2.BehaviorRelay;

import app.charging.domain.entity.ChargePointState;

/**
 * The charge point a start is offered for: its state, once it is known.
 */
public final class NearbyChargePointFlow {
    public final BehaviorRelay<ChargePointState> nearbyState = BehaviorRelay.create();
}
