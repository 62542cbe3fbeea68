/*
 * Loader that keeps one ScopedPresenter from the injected provider across restarts. Each start
 * delivers the held instance and creates one only when none is held. onReset releases the
 * presenter and clears it, so the next start asks the provider again.
 */
package f.a.b.b.loader;

import android.content.Context;

import app.client.ui.presenter.scoped.ScopedPresenter;

public class ScopedLoader<T extends ScopedPresenter> extends androidx.loader.content.Loader<T> {

  public final javax.inject.Provider<T> provider;
  /**
   * Null before the first start and again after onReset.
   */
  public T loaded;

  public ScopedLoader(Context context, javax.inject.Provider<T> provider) {
    super(context);
    this.provider = provider;
  }

  @Override
  public void onStartLoading() {
    T loaded = this.loaded;
    if (loaded != null) {
      deliverResult(loaded);
    } else {
      loadFromProvider();
    }
  }

  public void loadFromProvider() {
    loaded = provider.get();
    deliverResult(loaded);
  }

  @Override
  public void onReset() {
    if (loaded != null) {
      loaded.release();
      loaded = null;
    }
  }
}
