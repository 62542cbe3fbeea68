/*
 * Function reference that forwards session details to the show method of the payment view given at
 * construction, then returns Unit.
 */
package app.charging.flow;

import app.charging.presentation.model.SessionDetailState;
import app.feedback.reports.PaymentView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowDetailsAdapter extends FunctionReferenceImpl implements Function1 {
    public ShowDetailsAdapter(PaymentView paymentView) {
        // The name and JVM signature describe the referenced show method for Kotlin reflection and
        // reference equality.
        super(1, paymentView, PaymentView.class, "show",
                "show(Lcom/brinobex/presentation/model/SessionDetailState$Session$Details;)V", 0);
    }

    public Unit invoke(SessionDetailState.Session.Details p1) {
        ((PaymentView) this.receiver).show(p1);
        return Unit.INSTANCE;
    }

    /** The raw Function1's invoke, for the untyped FunctionReferenceImpl. */
    @Override
    public Object invoke(Object p1) {
        // The untyped argument is cast, so a value that is not session details throws
        // ClassCastException.
        return invoke((SessionDetailState.Session.Details) p1);
    }
}
