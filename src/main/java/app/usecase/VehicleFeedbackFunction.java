/*
 * Function type from a session id and a flag to a stream of session events.
 */
package app.usecase;

import io.reactivex.Observable;

import app.model.SessionId;

public interface VehicleFeedbackFunction extends kotlin.jvm.functions.Function2<SessionId, Boolean, Observable<SessionEventSource.SessionEvent>> {
}
