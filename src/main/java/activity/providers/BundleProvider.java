/*
 * Returns MainScope's saved-state Bundle unchanged; there is no null check, so a missing Bundle
 * comes back as null.
 */
package activity.providers;

import javax.inject.Provider;

public final class BundleProvider implements Provider {
  public final MainScope owner;

  public BundleProvider(MainScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    return owner.savedState;
  }
}
