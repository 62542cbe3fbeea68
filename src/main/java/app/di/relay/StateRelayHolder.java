package app.di.relay;

import app.model.EvseId;

public class StateRelayHolder {
  public final f.j.b.b<EvseId> stateRelay;

  /**
   * stateRelay is created once per holder and shared by everything using that holder.
   */
  public StateRelayHolder() {
    this.stateRelay = new f.j.b.b<>();
  }
}
