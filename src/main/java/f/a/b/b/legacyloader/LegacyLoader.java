package f.a.b.b.legacyloader;

import android.content.Context;

import app.client.ui.presenter.Presenter;

@Deprecated
public class LegacyLoader<T extends Presenter> extends androidx.loader.content.Loader<T> {

  public final javax.inject.Provider<T> provider;
  public T loaded;

  public LegacyLoader(Context context, javax.inject.Provider<T> provider) {
    super(context);
    this.provider = provider;
  }

  /**
   * Reuses the held presenter when there is one, so the provider is asked again only after onReset has
   * cleared it.
   */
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
