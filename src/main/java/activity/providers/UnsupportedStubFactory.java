/*
 * Creates a fresh UnsupportedStub on each get call and passes along the ActiveSessionScope it was
 * given.
 */
package activity.providers;

import javax.inject.Provider;

public final class UnsupportedStubFactory implements Provider {
  public final ActiveSessionScope owner;

  public UnsupportedStubFactory(ActiveSessionScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    return new UnsupportedStub(owner);
  }
}
