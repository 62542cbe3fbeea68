/*
 * Creates a new FollowNotificationPresenter on each get() call, resolving the context from its
 * provider at that moment rather than at construction.
 */
package app.chargepoint.section;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements Provider<FollowNotificationPresenter> {

  public final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowNotificationPresenter get() {
    return new FollowNotificationPresenter(contextProvider.get());
  }
}
