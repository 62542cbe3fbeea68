/*
 * Result callback for activation: Rejected posts AuthorizationFailed to the view model's status
 * LiveData, Activated calls activate on the view model's activation use case with its charge point
 * id, and any other result does nothing.
 */
package app.hc.connection.viewmodel;

import app.chargepoint.usecase.ActivationUseCase;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairResultHandler extends Lambda<Unit> implements Function1<ActivationUseCase.Result, Unit> {

    public final PairToCpViewModel viewModel;

    public PairResultHandler(PairToCpViewModel pairToCpViewModel) {
        super(1);
        this.viewModel = pairToCpViewModel;
    }

    @Override
    public Unit invoke(ActivationUseCase.Result result) {
        if (Intrinsics.areEqual(result, ActivationUseCase.Result.Rejected.INSTANCE)) {
            this.viewModel.statusLiveData.postValue(ConnectionStatus.Error.AuthorizationFailed.INSTANCE);
        } else if (Intrinsics.areEqual(result, ActivationUseCase.Result.Activated.INSTANCE)) {
            PairToCpViewModel pairToCpViewModel = this.viewModel;
            // Both the use case and the id are read from the view model at call time, so the id
            // used is whatever the view model holds when the result arrives.
            pairToCpViewModel.activationUseCase.activate(pairToCpViewModel.chargePointId);
        }
        return Unit.INSTANCE;
    }
}
