/*
 * Base activity that keeps a shared count of live instances of its subclasses in the
 * cpConnectedActivities relay. It adds one after creation and removes one before destruction, so
 * every increment has a matching decrement over the activity's life.
 */
package app.flow.handlers;

import android.os.Bundle;

import app.core.chargepoint.connection.usecase.ChargePointConnectionState;

import java.util.Objects;

public class ConnectedActivityTracker extends BaseThemedActivity {
  // Counts this activity as connected while it exists.
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Objects.requireNonNull(ChargePointConnectionState.companion);
    com.jakewharton.rxrelay2.BehaviorRelay<Integer> relay = ChargePointConnectionState.ConnectedActivities.cpConnectedActivities;
    // The relay must already hold a value; if it is empty, the null check throws
    // NullPointerException.
    Integer num = (Integer) relay.getValue();
    kotlin.jvm.internal.Intrinsics.checkNotNull(num);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "cpConnectedActivities.value!!");
    relay.accept(Integer.valueOf(num.intValue() + 1));
  }

  @Override
  public void onDestroy() {
    Objects.requireNonNull(ChargePointConnectionState.companion);
    com.jakewharton.rxrelay2.BehaviorRelay<Integer> relay = ChargePointConnectionState.ConnectedActivities.cpConnectedActivities;
    Integer num = (Integer) relay.getValue();
    kotlin.jvm.internal.Intrinsics.checkNotNull(num);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "cpConnectedActivities.value!!");
    relay.accept(Integer.valueOf(num.intValue() - 1));
    // The count drops before super.onDestroy, so subscribers see it before the base class disposes
    // its subscriptions.
    super.onDestroy();
  }
}
