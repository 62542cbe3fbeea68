/*
 * Builds a new BarcodeCaptureView on each get call from the scope's activity and helper plus a
 * StatusRepository taken from the injected provider.
 */
package activity.providers;

import app.chargepoint.section.BarcodeCaptureView;
import app.repository.StatusRepository;

import javax.inject.Provider;

public final class BarcodeSessionFactory implements Provider {
  public final BarcodeScope scope;

  public final Provider<StatusRepository> sessionProvider;

  public BarcodeSessionFactory(BarcodeScope scope, Provider<StatusRepository> sessionProvider) {
    this.scope = scope;
    this.sessionProvider = sessionProvider;
  }

  @Override public Object get() {
    // The repository is fetched on every call, so whether views share one instance depends on
    // sessionProvider.
    StatusRepository repository = sessionProvider.get();
    return new BarcodeCaptureView(scope.barcodeActivity, scope.helper, repository);
  }
}
