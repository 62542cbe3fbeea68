package app.chargepoint.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to postValue of the given live data.
public final class BooleanPoster extends h implements Function1<Boolean, Unit> {

    /**
     * Passes the value through unchanged, null included, and always returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        Boolean value = (Boolean) p1;
        ((q) this.b_5).i(value);
        return Unit.a;
    }

    /**
     * The name and signature strings must match q's postValue, or the bound reference describes
     * another method.
     */
    public BooleanPoster(q liveData) {
        super(1, liveData, q.class, "postValue",
                "postValue(Ljava/lang/Object;)V", 0);
    }
}
