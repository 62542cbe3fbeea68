/*
 * Acts as the registrar's printed-number change handler. For each new text it clears the
 * registrar's error, hint and matched card state, then feeds the text into the registrar's
 * printed-number input.
 */
package app.account.onboarding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.account.flow.ChargeCardsRegistrar;

/** Function reference to {@code ChargeCardsRegistrar.onPrintedNumberChanged}. */
public final class PrintedNumberHandler extends FunctionReferenceImpl implements Function1 {
    public Unit invoke(String s) {
        ChargeCardsRegistrar registrar = (ChargeCardsRegistrar) this.receiver;
        Objects.requireNonNull(registrar);
        // State is reset before the text is accepted, so anything reacting to the new input starts
        // with no error, hint or match.
        registrar.printedNumberError.setValue(null);
        registrar.printedNumberHint.setValue(null);
        registrar.matchedCard = null;
        registrar.matchedCardNumber = null;
        registrar.printedNumberInput.accept(s);
        return Unit.INSTANCE;
    }

    public PrintedNumberHandler(ChargeCardsRegistrar registrar) {
        super(1, registrar, ChargeCardsRegistrar.class, "onPrintedNumberChanged",
                "onPrintedNumberChanged(Ljava/lang/String;)V", 0);
    }

    /** The text as the function reference receives it. */
    @Override
    public Object invoke(Object text) {
        // A non-String argument throws ClassCastException here.
        return invoke((String) text);
    }
}
