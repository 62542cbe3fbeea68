package app.core.chargepoint.connection.usecase;

import app.chargepoint.usecase.CpConnection;

import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * The charge point connection as the activities that need it see it: how many of them are
 * started. The count is the one the connection (CpConnection) follows: 1 connects, 0 disconnects.
 */
public interface ChargePointConnectionState {

    ConnectedActivities companion = new ConnectedActivities();

    final class ConnectedActivities {
        public static final BehaviorRelay<Integer> cpConnectedActivities = CpConnection.cpConnectedActivities;
    }
}
