/*
 * Builds a new BottomNavPresenter on each get() call from three injected providers. The dialog
 * provider is wrapped so it is resolved only on first use, while the list binding and navigation
 * view are fetched at once.
 */
package app.chargepoint.section;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Provider;

import app.ui.bindings.ListBinding;
import app.ui.dialog.ChargeDialogsImpl;
import dagger.internal.DoubleCheck;

public final class BottomNavFactory implements Provider<BottomNavPresenter> {
  public final Provider<ChargeDialogsImpl> filterProvider;

  public final Provider<ListBinding> listProvider;

  public final Provider<BottomNavigationView> navProvider;

  public BottomNavFactory(
      Provider<ChargeDialogsImpl> filterProvider,
      Provider<ListBinding> listProvider,
      Provider<BottomNavigationView> navProvider) {
    this.filterProvider = filterProvider;
    this.listProvider = listProvider;
    this.navProvider = navProvider;
  }

  @Override
  public BottomNavPresenter get() {
    // DoubleCheck.lazy creates the dialog instance on the presenter's first get() and then reuses
    // that same instance.
    return new BottomNavPresenter(DoubleCheck.lazy(filterProvider), listProvider.get(), navProvider.get());
  }
}
