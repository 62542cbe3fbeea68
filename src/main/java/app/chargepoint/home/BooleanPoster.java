package app.chargepoint.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to postValue of the given live data.
public final class BooleanPoster extends FunctionReferenceImpl implements Function1 {

    /**
     * Passes the value through unchanged, null included, and always returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        Boolean value = (Boolean) p1;
        ((MutableLiveData) this.receiver).postValue(value);
        return Unit.INSTANCE;
    }

    /**
     * The name and signature strings must match MutableLiveData's postValue, or the bound reference describes
     * another method.
     */
    public BooleanPoster(MutableLiveData liveData) {
        super(1, liveData, MutableLiveData.class, "postValue",
                "postValue(Ljava/lang/Object;)V", 0);
    }
}
