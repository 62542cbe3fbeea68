/*
 * A ChargeCardRequester that rejects every request call by throwing UnsupportedOperationException.
 */
package activity.providers;

import app.chargecard.ChargeCardRequester;

public class UnsupportedStub implements ChargeCardRequester {

  public UnsupportedStub(ActiveSessionScope owner) {
  }

  @Override public void request() {
    throw new UnsupportedOperationException();
  }
}
