/*
 * Holds an initially empty BehaviorRelay; new subscribers receive its latest EvseId, if there is
 * one.
 */
package app.di.relay;

import app.model.EvseId;

public class StateRelayHolder {
  public final com.jakewharton.rxrelay2.BehaviorRelay<EvseId> stateRelay;

  public StateRelayHolder() {
    this.stateRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
  }
}
