package com.brinobex.di.component.screen

import app.chargepoint.configuration.ChargePointConfigurationLocalStore
import app.chargepoint.model.ActivationCode
import app.chargepoint.model.ScanTargetOption
import app.chargepoint.usecase.ActivationUseCase
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Until the activation repository is in the build: a charge point is activated while this phone
 * holds its serial and BLE token (the scan target); activating with a code fails.
 */
class StoredActivation(private val store: ChargePointConfigurationLocalStore) : ActivationUseCase {

    override fun activate(activationCode: ActivationCode): Single<ActivationUseCase.Result> =
        Single.error(UnsupportedOperationException("no activation repository in the build"))

    override fun observeActivationStatus(): Observable<ActivationUseCase.Status> = Observable.fromCallable {
        if (store.scanTarget() is ScanTargetOption.Some) ActivationUseCase.Status.Activated else ActivationUseCase.Status.NotActivated
    }
}
