/*
 * Function reference bound to one MutableLiveData's postValue, letting code that takes a Kotlin
 * function push BleConnectionState values into it. postValue may be called from any thread;
 * observers get the value on the main thread, and of several quick posts only the last may arrive.
 */
package app.hc.connection.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.chargepoint.model.BleConnectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LiveDataPoster extends FunctionReferenceImpl implements Function1 {
    public LiveDataPoster(MutableLiveData mutableLiveData) {
        super(1, mutableLiveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        return invoke((BleConnectionState) value);
    }

    public Unit invoke(BleConnectionState bleConnectionState) {
        ((MutableLiveData) this.receiver).postValue(bleConnectionState);
        return Unit.INSTANCE;
    }
}
