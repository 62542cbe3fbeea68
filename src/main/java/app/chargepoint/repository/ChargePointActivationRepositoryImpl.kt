/*
 * Activates a charge point through the backend and tracks activation by whether a BLE token is
 * stored locally. activate succeeds only when the API response is successful and
 * authenticationStatus has then emitted once. authenticationStatus fetches the serials and saves
 * them as the BLE token whenever the store reports none, and emits only for a present token.
 */
package app.chargepoint.repository

import app.chargepoint.api.service.ChargePointEndpoint
import app.chargepoint.storage.config.LocalStore
import app.chargepoint.model.ActivationCode
import app.chargepoint.model.ActivationResult as ChargePointActivationResult
import app.domain.chargepoint.model.StoredBleToken
import app.chargepoint.repository2.ActivationRepository
import app.chargepoint.repository2.ChargePointSerialsRepository
import app.chargepoint.usecase.ActivationUseCase
import app.domain.chargepoint.status.authentication.AuthenticationTokenStatus
import app.ext.withNetworkSchedulers
import app.functional.Optional
import app.platform.rx.schedulers.Scheduler
import io.reactivex.Observable
import io.reactivex.Single

class ChargePointActivationRepositoryImpl(
    @JvmField val endpoint: ChargePointEndpoint,
    @JvmField val configurationLocalStore: LocalStore,
    private val chargePointSerialsRepository: ChargePointSerialsRepository,
    @JvmField val schedulers: Optional<Scheduler>
) : ActivationRepository {

    override fun activate(activationCode: ActivationCode): Single<ChargePointActivationResult> {
        return endpoint.activateChargePoint(activationCode.value)
            .withNetworkSchedulers(schedulers)
            .flatMap { apiResponse ->
                if (apiResponse.isSuccessful) {
                    // Waits for the first TokenIsPresent; if the token stream completes or errors
                    // first, the Single fails instead of returning Failed.
                    authenticationStatus()
                        .firstOrError()
                        .map<ChargePointActivationResult> { ChargePointActivationResult.Success }
                } else {
                    // Only a non-successful response gives Failed; errors raised by the call
                    // itself are not mapped to a result here.
                    Single.just(ChargePointActivationResult.Failed)
                }
            }
    }

    override fun authenticationStatus(): Observable<AuthenticationTokenStatus> {
        return configurationLocalStore.observeBleToken()
            .flatMap { bleToken ->
                when (bleToken) {
                    is StoredBleToken.Present -> Observable.just(AuthenticationTokenStatus.TokenIsPresent)
                    // flatMap starts a separate fetch for each Missing emission; a failure in
                    // serials() or saveBleToken ends the whole stream with that error.
                    StoredBleToken.Missing ->
                        // Retrieve the BLE token and save it; the store then emits it again
                        chargePointSerialsRepository.serials()
                            .flatMap { serials ->
                                Single.fromCallable<BleTokenResult> {
                                    configurationLocalStore.saveBleToken(serials)
                                    // Marker only: the next step drops it and emits nothing.
                                    BleTokenResult.Saved
                                }
                            }
                            .flatMapObservable { Observable.empty<AuthenticationTokenStatus>() }
                }
            }
    }

    /** Activated while this phone holds the charge point's BLE token. */
    override fun observeActivationResults(): Observable<ActivationUseCase.Status> =
        configurationLocalStore.observeBleToken().map {
            if (it is StoredBleToken.Present) ActivationUseCase.Status.Activated else ActivationUseCase.Status.NotActivated
        }

    sealed class BleTokenResult {
        object Saved : BleTokenResult()
        object Failed : BleTokenResult()
    }
}
