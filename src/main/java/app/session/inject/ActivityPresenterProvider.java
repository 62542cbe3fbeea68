/*
 * Builds a new ActivityPresenter on every get() call from the activity and binding in the shared
 * ActivityHolder, so two calls never return the same presenter.
 */
package app.session.inject;

import app.chargepoint.section.ActivityPresenter;

import javax.inject.Provider;

public final class ActivityPresenterProvider
  implements Provider {
  
  public final ActivityHolder holder;
  
  @Override
  public Object get() {
    ActivityHolder activityHolder = holder;
    return new ActivityPresenter(activityHolder.activity, activityHolder.binding);
  }
  
  public ActivityPresenterProvider(ActivityHolder holder) {
    this.holder = holder;
  }
}
