/*
 * Supplies the result of invoke() on the provided SessionFlow, computed afresh on each get() and
 * not null-checked.
 */
package app.di.relay;

import app.usecase.SessionFlow;

import javax.inject.Provider;

public final class SessionLambdaFactory implements Provider {
  public final Provider<SessionFlow> sessionFlowProvider;

  public SessionLambdaFactory(Provider<SessionFlow> sessionFlowProvider) {
    this.sessionFlowProvider = sessionFlowProvider;
  }

  @Override
  public Object get() {
    return sessionFlowProvider.get().invoke();
  }
}
