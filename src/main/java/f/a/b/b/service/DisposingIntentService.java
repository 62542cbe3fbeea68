package f.a.b.b.service;

import android.app.IntentService;

import io.reactivex.disposables.CompositeDisposable;

public abstract class DisposingIntentService extends IntentService {

  public final CompositeDisposable disposables = new CompositeDisposable();

  public DisposingIntentService(String name) {
    super(name);
  }

  /**
   * Subclasses overriding this must call super, or dispose() is never called on disposables.
   */
  @Override public void onDestroy() {
    disposables.dispose();
    super.onDestroy();
  }
}
