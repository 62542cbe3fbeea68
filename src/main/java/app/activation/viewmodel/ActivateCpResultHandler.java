/*
 * Success callback for an activation attempt that turns the use case result into view model
 * updates. It uses postValue, so it may run off the main thread.
 */
package app.activation.viewmodel;

import app.chargepoint.usecase.ActivationUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivateCpResultHandler extends Lambda<Unit> implements Function1<ActivationUseCase.Result, Unit> {
    public final ActivateCpViewModel viewModel;

    public ActivateCpResultHandler(ActivateCpViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ActivationUseCase.Result result) {
        if (result instanceof ActivationUseCase.Result.Activated) {
            // Besides re-enabling the form, this posts a Success event, which the flow observer
            // turns into navigation to the success dialog.
            viewModel.insertTokenState.postValue(ActivateCpViewModel.InsertTokenState.Ready.INSTANCE);
            viewModel.event.postValue(ActivateCpViewModel.Event.Success.INSTANCE);
        } else if (Intrinsics.areEqual(result, ActivationUseCase.Result.Rejected.INSTANCE)) {
            // A rejection raises the error flag, which shows the wrong-code alert, and re-enables
            // the form for another try.
            viewModel.activationCodeError.postValue(true);
            viewModel.insertTokenState.postValue(ActivateCpViewModel.InsertTokenState.Ready.INSTANCE);
        }

        // Results other than Activated and Rejected post nothing, so the state stays as it was.
        return Unit.INSTANCE;
    }
}
