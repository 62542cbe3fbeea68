/*
 * Function reference to CharSequence.toString, kept as one shared INSTANCE. invoke casts its
 * argument to CharSequence and returns its String form.
 */
package app.charge.holders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToStringFunction extends FunctionReferenceImpl implements Function1 {

    public static final ToStringFunction INSTANCE = new ToStringFunction();


    public ToStringFunction() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public String invoke(Object p1) {
        // An argument that is not a CharSequence throws ClassCastException.
        return ((CharSequence) p1).toString();
    }

}
