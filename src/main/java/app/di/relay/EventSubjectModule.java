/*
 * Creates one PublishRelay of SessionId and exposes it only through the Relay type.
 */
package app.di.relay;

import app.model.SessionId;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

public class EventSubjectModule {

    public final Relay<SessionId> subject = PublishRelay.create();

}
