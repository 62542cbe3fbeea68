package app.session.repository2;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;

/** Reads the session id of a session status message. */
public final class SessionIdFunction implements Function {

  /**
   * Casts its argument to SessionStatusMessage and returns its id. Other input throws
   * ClassCastException.
   */
  @Override
  public final Object apply(Object p1) {
    return ((PropertyReference1Impl) SessionStatusIdProperty.sessionIdProperty).get(p1);
  }

  public SessionIdFunction(Function1 function) {}
}
