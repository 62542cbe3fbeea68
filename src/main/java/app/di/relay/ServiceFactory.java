/*
 * Passes the StatusRepository from apiProvider through unchanged. The repository is fetched before
 * the RelayModule is null-checked, and a null repository fails with the provides-method message
 * instead of being returned.
 */
package app.di.relay;

import app.repository.StatusRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
  public final RelayModule module;

  public final Provider<StatusRepository> apiProvider;

  public ServiceFactory(RelayModule module, Provider<StatusRepository> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    RelayModule relayModule = module;
    StatusRepository repository = apiProvider.get();
    Objects.requireNonNull(relayModule);
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
