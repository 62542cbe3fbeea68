package app.chargepoint.home;

import app.chargepoint.usecase.DeleteChargeToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to postValue of the given live data.
public final class ResultPoster extends FunctionReferenceImpl implements Function1 {

    /**
     * Forwards every delete result unchanged, null included; the return value is always Unit.
     */
    @Override
    public Object invoke(Object p1) {
        DeleteChargeToken.Result result = (DeleteChargeToken.Result) p1;
        ((MutableLiveData) this.receiver).postValue(result);
        return Unit.INSTANCE;
    }

    /**
     * The name and signature strings must match MutableLiveData's postValue exactly, or the reference describes
     * a different method.
     */
    public ResultPoster(MutableLiveData liveData) {
        super(1, liveData, MutableLiveData.class, "postValue",
                "postValue(Ljava/lang/Object;)V", 0);
    }
}
