/*
 * Owns a single PublishRelay of SessionId, created when the module is constructed.
 */
package app.di.relay;

import app.model.SessionId;

import com.jakewharton.rxrelay2.PublishRelay;

public class EventRelayModule {

    public final PublishRelay<SessionId> relay = PublishRelay.create();

}
