/*
 * Owns two PublishRelays, one for StopTracking and one for Start commands, both created with the
 * instance.
 */
package app.di.relay;

import app.entity.TrackingCommand;

import com.jakewharton.rxrelay2.PublishRelay;

public class SessionEventRelays {
  public final PublishRelay<TrackingCommand.StopTracking> eventRelay = PublishRelay.create();


  public final PublishRelay<TrackingCommand.Start> actionRelay = PublishRelay.create();
}
