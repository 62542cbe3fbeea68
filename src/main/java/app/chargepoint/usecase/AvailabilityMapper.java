package app.chargepoint.usecase;

import app.common.Required;

import r1.c.h0.k;

public final class AvailabilityMapper<T, R> implements k {
    public static final AvailabilityMapper INSTANCE = new AvailabilityMapper<>();

    @Override
    public Object apply(Object input) {
        Required required = (Required) input;
        t1.m.b.i.d(required, "it");
        // No update version means Updated; any Present value means Outdated.
        if (t1.m.b.i.a(required, Required.Absent.INSTANCE)) {
            return AvailabilityUseCase.Result.Updated.INSTANCE;
        }
        if (required instanceof Required.Present) {
            return AvailabilityUseCase.Result.Outdated.INSTANCE;
        }
        // Any other Required subtype lands here.
        throw new t1.b();
    }
}
