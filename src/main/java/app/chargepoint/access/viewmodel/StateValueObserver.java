/*
 * Function object that forwards each value it is invoked with to postValue on the LiveData passed
 * in. This makes it usable as an RxJava onNext callback that can update state from any thread.
 */
package app.chargepoint.access.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.chargepoint.model.ChargePointAccessPreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StateValueObserver extends FunctionReferenceImpl implements Function1 {
    public StateValueObserver(MutableLiveData<ChargePointAccessPreference> mutableLiveData) {
        super(1, mutableLiveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        ((MutableLiveData) this.receiver).postValue(p1);
        return Unit.INSTANCE;
    }
}
