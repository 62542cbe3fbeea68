/*
 * Function reference that adapts ProgressView.show into a Kotlin Function1, so a stream of
 * progress view models can feed the view directly.
 */
package app.charging.flow;

import app.charging.model.ProgressViewModel;
import app.charging.view.ProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressShowAdapter
extends FunctionReferenceImpl
implements Function1 {
    public ProgressShowAdapter(ProgressView view) {
        super(1, view, ProgressView.class, "show", "show(Lcom/brinobex/presentation/model/ProgressViewModel;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        // An argument of any other type fails this cast with ClassCastException. A null argument
        // then fails the check, so show is not called in either case.
        ProgressViewModel p1 = (ProgressViewModel) object;
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((ProgressView) this.receiver).show(p1);
        return Unit.INSTANCE;
    }
}
