package app.chargepoint.repository2;

import app.chargepoint.model.ActivationCode;
import app.chargepoint.model.ActivationResult;
import app.chargepoint.usecase.ActivationUseCase;
import app.domain.chargepoint.status.authentication.AuthenticationTokenStatus;

import io.reactivex.Observable;

import io.reactivex.Single;

/**
 * Repository for Activation related operations.
 */
public interface ActivationRepository {

    /**
     * Activates this ChargePoint instance.
     *
     * @return the result of the activation
     */
    Single<ActivationResult> activate(ActivationCode activationCode);

    /**
     * Observes the activation status.
     *
     * @return an observable of the activation status.
     */
    Observable<ActivationUseCase.Status> observeActivationResults();

    /**
     * Emits once this phone holds the charge point's BLE token, fetching and saving it if missing.
     */
    Observable<AuthenticationTokenStatus> authenticationStatus();
}
