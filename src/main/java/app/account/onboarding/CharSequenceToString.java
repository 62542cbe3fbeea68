/*
 * Wraps CharSequence.toString as a one-argument Kotlin function object, with INSTANCE as a shared
 * reusable instance.
 */
package app.account.onboarding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@link CharSequence#toString()}. */
public final class CharSequenceToString extends FunctionReferenceImpl implements Function1 {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    @Override
    public String invoke(Object o) {
        // A non-CharSequence argument throws ClassCastException here, and a null one throws
        // NullPointerException on the next line.
        CharSequence sequence = (CharSequence) o;
        return sequence.toString();
    }

    public CharSequenceToString() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }
}
