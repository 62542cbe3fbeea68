/*
 * Kotlin property reference to the id of a SessionStatusMessage, held as one static instance for
 * use when mapping message streams.
 */
package app.session.repository2;

import com.brinobex.data.local.model.SessionStatusMessage;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class SessionStatusIdProperty extends PropertyReference1Impl {

  public static final KProperty1 sessionIdProperty = new SessionStatusIdProperty();

  public SessionStatusIdProperty() {
    super(SessionStatusMessage.class, "id", "getId()Lcom/brinobex/domain/type/SessionId;", 0);
  }

  @Override
  public Object get(Object receiver) {
    // A receiver that isn't a SessionStatusMessage fails here with ClassCastException.
    SessionStatusMessage status = (SessionStatusMessage) receiver;
    return status.getId();
  }
}
