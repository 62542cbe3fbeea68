/*
 * Error callback for the pairing work: whatever Throwable arrives, it posts AuthorizationFailed to
 * the view model's status LiveData, so every failure looks like a rejected authorization to
 * observers. A null argument throws instead.
 */
package app.hc.connection.viewmodel;

import app.chargepoint.usecase.ConnectionState.ConnectionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final PairToCpViewModel viewModel;

    public PairErrorHandler(PairToCpViewModel pairToCpViewModel) {
        super(1);
        this.viewModel = pairToCpViewModel;
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.statusLiveData.postValue(ConnectionStatus.Error.AuthorizationFailed.INSTANCE);
        return Unit.INSTANCE;
    }
}
