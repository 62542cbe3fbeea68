/*
 * Supplies the result of invoke() on the provided SessionStreamUseCase; it is computed again on
 * each get() and returned without a null check.
 */
package app.di.relay;

import app.usecase.SessionStreamUseCase;

import javax.inject.Provider;

public final class SessionStreamUseCaseFactory implements Provider {
  public final Provider<SessionStreamUseCase> sessionStreamUseCaseProvider;

  public SessionStreamUseCaseFactory(Provider<SessionStreamUseCase> sessionStreamUseCaseProvider) {
    this.sessionStreamUseCaseProvider = sessionStreamUseCaseProvider;
  }

  @Override
  public Object get() {
    return sessionStreamUseCaseProvider.get().invoke();
  }
}
