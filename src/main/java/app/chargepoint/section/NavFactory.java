/*
 * Builds a new FilterButtonPresenter on each get() call from a toolbar binding and a
 * DependencyModule. Both are fetched from their providers at that moment, in the order the
 * presenter's constructor takes them.
 */
package app.chargepoint.section;

import javax.inject.Provider;

import app.core.DependencyModule;
import app.ui.bindings.ToolbarBinding;

public final class NavFactory implements Provider<FilterButtonPresenter> {
  public final Provider<ToolbarBinding> repoProvider;

  public final Provider<DependencyModule> dataProvider;

  public NavFactory(
      Provider<ToolbarBinding> repoProvider,
      Provider<DependencyModule> dataProvider) {
    this.repoProvider = repoProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public FilterButtonPresenter get() {
    return new FilterButtonPresenter(repoProvider.get(), dataProvider.get());
  }
}
