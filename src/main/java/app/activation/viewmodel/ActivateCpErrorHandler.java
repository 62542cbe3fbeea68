/*
 * Error callback for an activation attempt. Whatever the throwable, it posts Ready so the user can
 * edit and resubmit the code, and the error itself is neither shown nor stored. postValue lets
 * this run off the main thread.
 */
package app.activation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivateCpErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ActivateCpViewModel viewModel;

    public ActivateCpErrorHandler(ActivateCpViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.insertTokenState.postValue(ActivateCpViewModel.InsertTokenState.Ready.INSTANCE);

        return Unit.INSTANCE;
    }
}
