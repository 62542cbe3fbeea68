/*
 * Function reference that forwards session details to the payment view's show method and returns
 * Unit. It behaves the same as ShowDetailsAdapter.
 */
package app.charging.flow;

import app.charging.presentation.model.SessionDetailState;
import app.feedback.reports.PaymentView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowDetailsFunction extends FunctionReferenceImpl implements Function1 {
    public ShowDetailsFunction(PaymentView paymentView) {
        // The name and JVM signature identify the referenced method for Kotlin reflection and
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
        // The untyped argument is cast, so anything other than session details throws
        // ClassCastException.
        return invoke((SessionDetailState.Session.Details) p1);
    }
}
