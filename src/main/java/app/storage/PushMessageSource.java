package app.storage;

import androidx.collection.ArrayMap;

import com.brinobex.data.local.model.ChargeCardStateMessage;
import com.brinobex.data.local.model.LocationStatusMessage;
import com.brinobex.data.local.model.SessionStatusMessage;

import io.reactivex.Observable;

/**
 * Push messages as they arrive: a payload is dispatched, and each kind is streamed.
 */
public interface PushMessageSource {

    void dispatch(ArrayMap<String, String> data);

    Observable<SessionStatusMessage> sessionStatusStream();

    Observable<ChargeCardStateMessage> chargeCardStateStream();

    Observable<LocationStatusMessage> locationStatusStream();
}
