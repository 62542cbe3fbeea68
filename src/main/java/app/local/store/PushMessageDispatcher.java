/*
 * Routes incoming push-message key/value maps to one of three typed streams. dispatch reads the
 * notification type, builds a location, charge-card or session-status message from the other keys,
 * and pushes it into the matching PublishRelay. The three stream getters hand out those same
 * relays as Observables. A PublishRelay keeps no history, so a subscriber sees only messages
 * dispatched after it subscribes. Unknown types are dropped without error, while a known type with
 * missing fields throws.
 */
package app.local.store;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.data.backend.model.ChargePointElement;
import com.brinobex.data.local.model.ChargeCardStateMessage;
import com.brinobex.data.local.model.LocationStatusMessage;
import com.brinobex.data.local.model.SessionStatusMessage;

import app.model.SessionId;
import app.storage.PushMessageSource;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class PushMessageDispatcher implements PushMessageSource {

  /**
   * Map keys read by dispatch: the type key selects the branch, and the others hold each branch's
   * fields.
   */
  public final String notificationTypeKey;
  public final String statusKey;
  public final String sessionIdKey;
  public final String stateKey;
  public final String chargePointKey;

  /**
   * Each relay carries one message kind. A relay has no error or completion signal, so the streams
   * below never complete or error.
   */
  public final PublishRelay<LocationStatusMessage> locationRelay;
  public final PublishRelay<ChargeCardStateMessage> chargeCardRelay;
  public final PublishRelay<SessionStatusMessage> sessionRelay;

  /**
   * The same relay objects, exposed as plain Observables for the stream getters.
   */
  public final Observable<LocationStatusMessage> locationStatuses;
  public final Observable<ChargeCardStateMessage> chargeCardStates;
  public final Observable<SessionStatusMessage> sessionStatuses;

  public final Gson gson;

  public PushMessageDispatcher(Gson gson) {
    Intrinsics.checkNotNullParameter(gson, "gson");
    notificationTypeKey = "notificationType";
    this.gson = gson;
    chargePointKey = "chargePoint";
    stateKey = "state";
    sessionIdKey = "sessionId";
    statusKey = "status";

    PublishRelay relay = PublishRelay.create();
    Intrinsics.checkNotNullExpressionValue(relay, "PublishRelay.create<LocationStatusMessage>()");
    locationRelay = relay;
    PublishRelay relay1 = PublishRelay.create();
    Intrinsics.checkNotNullExpressionValue(relay1, "PublishRelay.create<ChargeCardStateMessage>()");
    chargeCardRelay = relay1;
    PublishRelay relay2 = PublishRelay.create();
    Intrinsics.checkNotNullExpressionValue(relay2, "PublishRelay.create<SessionStatusMessage>()");
    sessionRelay = relay2;
    locationStatuses = locationRelay;
    chargeCardStates = chargeCardRelay;
    sessionStatuses = sessionRelay;
  }

  @Override
  public void dispatch(androidx.collection.ArrayMap<String, String> data) {
    Intrinsics.checkNotNullParameter(data, "data");
    // A missing type key gives null, which matches no branch and reaches the silent return.
    String type = data.get(notificationTypeKey);
    final PublishRelay relay;
    final Object message;
    if (Intrinsics.areEqual(type, "availability")) {
      relay = locationRelay;
      // Gson returns null when the chargePoint entry is absent, so that case reaches the throw
      // below. Malformed JSON makes Gson throw on its own.
      ChargePointElement element =
          gson.fromJson(data.get(chargePointKey), ChargePointElement.class);
      if (element == null) {
        // The exception text carries the whole map so the bad payload can be inspected.
        throw new IllegalArgumentException("type=" + type + " data=" + data);
      }

      message = new LocationStatusMessage(element.id, element.status, element.address,
          element.coordinates);
    } else if (Intrinsics.areEqual(type, "charge-state")) {
      relay = chargeCardRelay;
      String status = data.get(stateKey);
      if (status == null) {
        throw new IllegalArgumentException("type=" + type + " data=" + data);
      }

      message = new ChargeCardStateMessage(status);
    } else if (Intrinsics.areEqual(type, "charge-session-status")) {
      relay = sessionRelay;
      String sessionId = data.get(sessionIdKey);
      String status = data.get(statusKey);
      // Both fields are required. For example, a map with type charge-session-status and a
      // sessionId but no status throws instead of emitting.
      if (sessionId == null || status == null) {
        throw new IllegalArgumentException("type=" + type + " data=" + data);
      }

      message = new SessionStatusMessage(new SessionId(sessionId), status);
    } else {
      // Any other type value, or none, ends here without emitting or throwing.
      return;
    }

    // accept delivers synchronously on the caller's thread to every current subscriber of the
    // chosen relay.
    relay.accept(message);
  }

  @Override
  public Observable<SessionStatusMessage> sessionStatusStream() {
    return sessionStatuses;
  }

  @Override
  public Observable<ChargeCardStateMessage> chargeCardStateStream() {
    return chargeCardStates;
  }

  @Override
  public Observable<LocationStatusMessage> locationStatusStream() {
    return locationStatuses;
  }
}
