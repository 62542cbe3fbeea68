/*
 * Hands out what invoke() on the provided SessionObserver returns, invoking it again on every
 * get(); a null result passes through unchecked.
 */
package app.di.relay;

import app.usecase.SessionObserver;

import javax.inject.Provider;

public final class SessionObserverFactory implements Provider {
  public final Provider<SessionObserver> sessionObserverProvider;

  public SessionObserverFactory(Provider<SessionObserver> sessionObserverProvider) {
    this.sessionObserverProvider = sessionObserverProvider;
  }

  @Override
  public Object get() {
    return sessionObserverProvider.get().invoke();
  }
}
