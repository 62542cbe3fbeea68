/*
 * Function reference that tells the registrar the Play Store is required; the value it is called
 * with is ignored.
 */
package app.account.onboarding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.account.flow.ChargeCardsRegistrar;

/** Function reference to {@code ChargeCardsRegistrar.setOnPlayStoreRequired}. */
public final class SetOnPlayStoreRequiredHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Unit invoke(Object p1) {
        ChargeCardsRegistrar registrar = (ChargeCardsRegistrar) this.receiver;
        Objects.requireNonNull(registrar);
        // Each call posts TRUE again, so a repeated signal re-emits the same value rather than
        // toggling it. requireNonNull fails if no receiver was bound.
        registrar.playStoreRequired.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SetOnPlayStoreRequiredHandler(ChargeCardsRegistrar registrar) {
        super(1, registrar, ChargeCardsRegistrar.class, "setOnPlayStoreRequired",
                "setOnPlayStoreRequired(Ljava/lang/Object;)V", 0);
    }
}
