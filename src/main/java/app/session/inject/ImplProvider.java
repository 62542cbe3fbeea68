/*
 * Returns the ContentPresenter from an injected provider as is, after checking that both the
 * BindingHolder and the presenter are non-null.
 */
package app.session.inject;

import app.chargepoint.section.ContentPresenter;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ImplProvider
  implements Provider {
  
  public final BindingHolder holder;
  public final Provider<ContentPresenter> implProvider;
  
  @Override
  public Object get() {
    BindingHolder bindingHolder = holder;
    // The presenter is fetched before the holder check, so even when the holder is null, the
    // provider is still called once before Objects.requireNonNull throws.
    ContentPresenter contentPresenter = implProvider.get();
    Objects.requireNonNull(bindingHolder);
    // The implementation is provided as-is for its interface type.
    Intrinsics.checkNotNullParameter(contentPresenter, "impl");
    return contentPresenter;
  }
  
  public ImplProvider(BindingHolder holder,
                      Provider<ContentPresenter>
                        implProvider) {
    this.holder = holder;
    this.implProvider = implProvider;
  }
}
