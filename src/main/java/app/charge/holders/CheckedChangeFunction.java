/*
 * Callback that ignores its argument and publishes the checked value captured at construction to
 * BankPrivacyHolder's shared checkedRelay, then returns Unit.
 */
package app.charge.holders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckedChangeFunction extends Lambda implements Function1 {
    public final boolean checked;

    public CheckedChangeFunction(boolean checked) {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
        this.checked = checked;
    }

    @Override
    public final Unit invoke(Object p1) {
        BankPrivacyHolder.checkedRelay.accept(this.checked);
        return Unit.INSTANCE;
    }
}
