/*
 * Stateless error callback shared as one instance: it writes the throwable's message to standard
 * output; a null message prints as the text null, and a null throwable throws.
 */
package app.hc.connection.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrintErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final PrintErrorLogger INSTANCE = new PrintErrorLogger();

    public PrintErrorLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.println(it.getMessage());
        return Unit.INSTANCE;
    }
}
