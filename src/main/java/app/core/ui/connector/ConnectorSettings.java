package app.core.ui.connector;

import com.jakewharton.rxrelay2.BehaviorRelay;

import app.util.Optional;

/**
 * The charge point the main screen should show, set from a notification's extra (None when the
 * screen was opened without one).
 */
public class ConnectorSettings {

    private final BehaviorRelay<Optional> chargePointId = BehaviorRelay.createDefault(Optional.None.INSTANCE);

    public void setChargePointId(Optional optional) {
        chargePointId.accept(optional);
    }
}
