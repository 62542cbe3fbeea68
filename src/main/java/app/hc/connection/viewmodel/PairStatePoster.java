/*
 * Function reference bound to one MutableLiveData's postValue, letting code that expects a Kotlin
 * function push ConnectionStatus values into it from any thread; observers receive them later on
 * the main thread.
 */
package app.hc.connection.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PairStatePoster extends FunctionReferenceImpl implements Function1 {
    public PairStatePoster(MutableLiveData mutableLiveData) {
        super(1, mutableLiveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        return invoke((ConnectionStatus) value);
    }

    public Unit invoke(ConnectionStatus connectionStatus) {
        ((MutableLiveData) this.receiver).postValue(connectionStatus);
        return Unit.INSTANCE;
    }
}
