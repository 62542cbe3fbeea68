/*
 * Returns the FaqsView from an injected provider unchanged, after checking that both the
 * SessionBindingHolder field, named presenter, and the view are non-null.
 */
package app.session.inject;

import app.chargepoint.section.FaqsView;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterImplProvider
  implements Provider {
  
  public final SessionBindingHolder presenter;
  public final Provider<FaqsView> implProvider;
  
  @Override
  public Object get() {
    SessionBindingHolder sessionBindingHolder = presenter;
    // The view is fetched before the holder check, so a null holder still costs one provider call
    // before Objects.requireNonNull throws.
    FaqsView faqsView = implProvider.get();
    Objects.requireNonNull(sessionBindingHolder);
    // The implementation is provided as-is for its interface type.
    Intrinsics.checkNotNullParameter(faqsView, "impl");
    return faqsView;
  }
  
  public PresenterImplProvider(SessionBindingHolder presenter,
                               Provider<FaqsView>
                                 implProvider) {
    this.presenter = presenter;
    this.implProvider = implProvider;
  }
}
