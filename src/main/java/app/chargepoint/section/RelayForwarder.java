/*
 * Serves as an onNext callback that pushes each item into one of the presenter's relays: kind 0
 * into registerClicks and kind 1 into retryStream, while other kinds throw a NullPointerException.
 */
package app.chargepoint.section;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RelayForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Object presenter;

    @Override
    public final Unit invoke(Object item) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((ChargeTokenListPresenter) presenter).retryStream.accept(item);
                return Unit.INSTANCE;
            }
            throw null;
        }
        ((ChargeTokenListPresenter) presenter).registerClicks.accept(item);
        return Unit.INSTANCE;
    }

    public RelayForwarder(int i, Object chargeTokenListPresenter) {
        // Arity 1 marks it as a one-argument Kotlin function.
        super(1);
        this.kind = i;
        this.presenter = chargeTokenListPresenter;
    }
}
