/*
 * Adapts ChargeCardsRegistrar.onFinishEnterChangeCardStep to a one-argument Kotlin function.
 * Callers holding a Function1 can forward a value to the registrar given to the constructor.
 */
package app.account.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.account.flow.ChargeCardsRegistrar;

/** Function reference to {@code ChargeCardsRegistrar.onFinishEnterChangeCardStep}. */
public final class FinishEnterChangeCardHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Unit invoke(Object p1) {
        ((ChargeCardsRegistrar) receiver).onFinishEnterChangeCardStep(p1);
        return Unit.INSTANCE;
    }

    /**
     * The registrar is kept as the bound receiver; invoke casts it back and passes its argument on
     * unchanged, returning Unit.
     */
    public FinishEnterChangeCardHandler(ChargeCardsRegistrar registrar) {
        super(1, registrar, ChargeCardsRegistrar.class, "onFinishEnterChangeCardStep",
                "onFinishEnterChangeCardStep(Ljava/lang/Object;)V", 0);
    }
}
