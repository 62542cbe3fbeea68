/*
 * Injection provider that builds a new PermissionPresenter on each get call from four providers:
 * the checker, the requester, and the worker and ui schedulers.
 */
package app.scan.permission;

import app.domain.usecase.PermissionChecker;
import app.domain.usecase.PermissionRequester;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PermissionPresenterFactory implements Provider {
  public final Provider<PermissionChecker> checkPermissionProvider;
  public final Provider<PermissionRequester> obtainPermissionProvider;
  public final Provider<Scheduler> workerProvider;
  public final Provider<Scheduler> uiProvider;

  public PermissionPresenterFactory(Provider<PermissionChecker> checkPermissionProvider, Provider<PermissionRequester> obtainPermissionProvider, Provider<Scheduler> workerProvider, Provider<Scheduler> uiProvider) {
    this.checkPermissionProvider = checkPermissionProvider;
    this.obtainPermissionProvider = obtainPermissionProvider;
    this.workerProvider = workerProvider;
    this.uiProvider = uiProvider;
  }

  @Override
  public Object get() {
    // Providers are asked in constructor order on each call; worker and ui share a type, so
    // swapping their order would still compile.
    return new PermissionPresenter(checkPermissionProvider.get(), obtainPermissionProvider.get(), workerProvider.get(), uiProvider.get());
  }
}
