/*
 * Deprecated activity base that ties a presenter to the support loader manager through
 * LoaderDelegate. The delegate is created along with the instance, initialized in onPostCreate
 * with the saved state, has its loader id saved in onSaveInstanceState, and is destroyed before
 * the base onDestroy. The presenter callbacks do nothing unless a subclass overrides them.
 */
package app.flow.handlers;

import android.content.Context;
import android.os.Bundle;

import app.core.di.mvp.loader.LoaderDelegate;
import app.core.di.mvp.loader.MvpLoaderView;
import app.core.presentation.presenter.Presenter;

@Deprecated
public abstract class MvpLoaderActivity<VIEW, PRESENTER extends Presenter<VIEW>> extends BaseThemedActivity implements MvpLoaderView<VIEW, PRESENTER> {
  public final LoaderDelegate<VIEW, PRESENTER> loaderDelegate = createLoaderDelegate();

  /**
   * Runs during field initialization, before any subclass fields are set, so an override must not
   * rely on its own fields.
   */
  public LoaderDelegate<VIEW, PRESENTER> createLoaderDelegate() {
    return new LoaderDelegate<>(false);
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void onDestroy() {
    this.loaderDelegate.destroy();
    super.onDestroy();
  }

  @Override
  public void onPostCreate(Bundle bundle) {
    super.onPostCreate(bundle);
    this.loaderDelegate.init(this, getSupportLoaderManager(), bundle);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    // The id goes into the saved state that init receives in onPostCreate after the activity is
    // recreated.
    bundle.putInt("com.brinobex.presentation.mobile.fragment.EXTRA_LOADER_ID", this.loaderDelegate.loaderId);
    super.onSaveInstanceState(bundle);
  }

  @Override
  public void onPresenterReady(PRESENTER presenter) {}

  @Override
  public void onPresenterAttached(PRESENTER presenter) {}

  @Override
  public void onPresenterDetached(PRESENTER presenter) {}

  @Override
  public void onPresenterReleased(PRESENTER presenter) {}
}
