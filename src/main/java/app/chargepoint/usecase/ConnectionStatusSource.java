/*
 * Contract for a source that streams charge point connection statuses.
 */
package app.chargepoint.usecase;

import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import io.reactivex.Observable;

public interface ConnectionStatusSource {
    Observable<ConnectionStatus> invoke();
}
