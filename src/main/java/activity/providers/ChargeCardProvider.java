/*
 * Returns the ChargeCardListActivity stored in a ChargeCardScope, reading it from the scope on
 * each get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.ChargeCardListActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class ChargeCardProvider implements Provider {
  public final ChargeCardScope owner;

  public ChargeCardProvider(ChargeCardScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    ChargeCardListActivity chargeCardActivity = owner.chargeCardActivity;
    // Throws NullPointerException when the scope holds a null activity, so callers never receive
    // null.
    Objects.requireNonNull(chargeCardActivity, "Cannot return null from a non-@Nullable @Provides method");
    return chargeCardActivity;
  }
}
