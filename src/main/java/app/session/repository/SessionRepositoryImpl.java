/*
 * Turns the backend's session endpoints into domain results for three session interfaces. Each
 * call sends an endpoint request through withNetworkSchedulers and mapResponse, then converts the
 * ApiResponse variant in an Rx map step. Expected outcomes, such as a missing or conflicting
 * session, become successes. Other replies are logged through reportRequestFailure and classed as
 * a connectivity problem, a denial, a backend problem or an unknown error. fetchSession and
 * session both reuse activeSession, and session reshapes its result into the session screen's
 * model; the only state is the three collaborators set in the constructor.
 */
package app.session.repository;

import com.brinobex.data.backend.model.SessionBackendEntity;
import com.brinobex.data.backend.request.StartSessionBody;
import com.brinobex.data.backend.response.StartSessionResponse;

import app.core.data.api.ApiResponse;
import app.core.data.api.ConnectivityProblemBuilder;
import app.core.data.api.repository.SessionRepository;
import app.core.data.api.service.ApiEndpoint;
import app.core.domain.common.Result;
import app.core.domain.error.AuthorizationError;
import app.core.domain.error.ErrorKind;
import app.model.AuthId;
import app.model.EvseId;
import app.model.SessionId;
import app.core.domain.usecase.StartSession;
import app.core.domain.usecase.StopSessionResult;
import app.entity.SessionResponse;
import app.entity.SessionState;
import app.ext.AppExtensionsKt;
import app.session.repository2.SessionStatusResponseMapper;
import debug.Logger;
import app.util.Optional;
import app.core.platform.rx.schedulers.Scheduler;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

/**
 * One instance serves all three interfaces, so the same endpoint, problem builder and logger back
 * every session call.
 */
public final class SessionRepositoryImpl implements SessionRepository, app.ev.domain.repository.SessionRepository, app.backend.SessionBackend {
    public final ApiEndpoint endpoint;
    /**
     * Produces the result for a NetworkError in every call; its build output is returned
     * unchanged.
     */
    public final ConnectivityProblemBuilder connectivityProblemBuilder;
    /**
     * Receives one log line per unexpected response, written by reportRequestFailure.
     */
    public final Logger errorReporter;

    public SessionRepositoryImpl(ApiEndpoint endpoint, ConnectivityProblemBuilder connectivityProblemBuilder, Logger errorReporter) {
        this.endpoint = endpoint;
        this.connectivityProblemBuilder = connectivityProblemBuilder;
        this.errorReporter = errorReporter;
    }

    /**
     * Logs one line shaped as request=<name> with parameters=<details>; for example a failed
     * session look-up logs request=session with parameters=id= followed by the id's string form.
     * The anonymous mappers call it with SessionRepositoryImpl.this.
     */
    public static final void reportRequestFailure(SessionRepositoryImpl repository, String request, String parameters) {
        repository.errorReporter.log("request=" + request + " with parameters=" + parameters);
    }

    @Override // app.core.data.api.repository.SessionRepository
    public Single<Result<Optional<SessionBackendEntity>>> activeSession(SessionId sessionId, Optional<? extends Scheduler> schedulers) {
        // Sends the id's value to the endpoint, applies the caller's schedulers and the response
        // mapping, then turns each ApiResponse into a Result.
        Single<Result<Optional<SessionBackendEntity>>> mapped = AppExtensionsKt.mapResponse(AppExtensionsKt.withNetworkSchedulers(this.endpoint.activeSession(sessionId.value), schedulers)).map(new Function() {
            @Override
            public Object apply(Object o) {
                ApiResponse response = (ApiResponse) o;
                Result result;
                if (response instanceof ApiResponse.Success) {
                    result = new Result.Success<>(new Optional.Some<>(((ApiResponse.Success) response).body));
                } else if (response instanceof ApiResponse.ClientError.NotFound) {
                    // A NotFound reply counts as a success holding None and is not logged, so
                    // callers see an absent session rather than an error.
                    result = new Result.Success<>(Optional.None.INSTANCE);
                } else {
                    // Every reply other than Success and NotFound is logged before being classed.
                    reportRequestFailure(SessionRepositoryImpl.this, "session", "id=" + sessionId);
                    ConnectivityProblemBuilder builder = SessionRepositoryImpl.this.connectivityProblemBuilder;
                    // Checks run in order: NetworkError gives the builder's connectivity result,
                    // Forbidden and Unauthorized give the matching Denied singletons, ServerError
                    // gives BACKEND_PROBLEM, and anything left, such as a Conflict, gives UNKNOWN.
                    result = response instanceof ApiResponse.NetworkError ? builder.build()
                            : response instanceof ApiResponse.ClientError.Forbidden ? Result.Denied.Forbidden.INSTANCE
                            : response instanceof ApiResponse.ClientError.Unauthorized ? Result.Denied.Unauthorized.INSTANCE
                            : response instanceof ApiResponse.ServerError ? new Result.Error(ErrorKind.BACKEND_PROBLEM) : new Result.Error(ErrorKind.UNKNOWN);
                }
                return result;
            }
        });
        return mapped;
    }

    /** The session look-up under the name the push-driven session repository calls. */
    @Override // app.backend.SessionBackend
    public Single<Result<Optional<SessionBackendEntity>>> fetchSession(SessionId sessionId, Optional<? extends app.scheduler.SchedulerProvider> schedulers) {
        return activeSession(sessionId, schedulers);
    }

    @Override // app.core.data.api.repository.SessionRepository
    public Single<Result<List<SessionBackendEntity>>> activeSessions(List<AuthId> authIds, Optional<? extends Scheduler> schedulers) {
        // The ids are joined by their values with commas and no prefix, suffix or limit, so ids A
        // and B are sent as "A,B" and an empty list as an empty string.
        Single<Result<List<SessionBackendEntity>>> mapped = AppExtensionsKt.mapResponse(AppExtensionsKt.withNetworkSchedulers(this.endpoint.activeSessions(CollectionsKt.joinToString(authIds, ",", "", "", -1, "...", AuthIdLabeler.instance)), schedulers)).map(new Function() {
            @Override
            public Object apply(Object o) {
                ApiResponse response = (ApiResponse) o;
                Result result;
                if (response instanceof ApiResponse.Success) {
                    result = new Result.Success<>(((ApiResponse.Success) response).body);
                } else {
                    // Unlike activeSession there is no NotFound case here, so a NotFound reply is
                    // logged and ends as UNKNOWN.
                    reportRequestFailure(SessionRepositoryImpl.this, "activeSessions", "authIds=" + authIds);
                    ConnectivityProblemBuilder builder = SessionRepositoryImpl.this.connectivityProblemBuilder;
                    result = response instanceof ApiResponse.NetworkError ? builder.build()
                            : response instanceof ApiResponse.ClientError.Forbidden ? Result.Denied.Forbidden.INSTANCE
                            : response instanceof ApiResponse.ClientError.Unauthorized ? Result.Denied.Unauthorized.INSTANCE
                            : response instanceof ApiResponse.ServerError ? new Result.Error(ErrorKind.BACKEND_PROBLEM) : new Result.Error(ErrorKind.UNKNOWN);
                }
                return result;
            }
        });
        return mapped;
    }

    @Override // app.core.data.api.repository.SessionRepository
    public Single<Result<StartSession.Result>> startSession(EvseId evseId, AuthId authId, Optional<? extends Scheduler> schedulers) {
        // The request body carries the EVSE id's value and the auth id's value as emaId.
        StartSessionBody startSessionBody = new StartSessionBody();
        startSessionBody.evseId = evseId.value;
        startSessionBody.emaId = authId.value;
        Single<Result<StartSession.Result>> mapped = AppExtensionsKt.mapResponse(AppExtensionsKt.withNetworkSchedulers(this.endpoint.startSession(startSessionBody), schedulers)).map(new Function() {
            @Override
            public Object apply(Object o) {
                ApiResponse response = (ApiResponse) o;
                Result result;
                if (response instanceof ApiResponse.Success) {
                    // Only the session id is read from the start response, and it is wrapped as
                    // Started.
                    String sessionId = ((StartSessionResponse) ((ApiResponse.Success) response).body).sessionId;
                    SessionId id = new SessionId(sessionId);
                    StartSession.Result.Started started = new StartSession.Result.Started(id);
                    result = new Result.Success<>(started);
                } else {
                    // Unauthorized and NotFound are rejections of this start attempt, returned as
                    // successes holding Rejected with the matching AuthorizationError and not
                    // logged.
                    boolean unauthorized = response instanceof ApiResponse.ClientError.Unauthorized;
                    if (unauthorized) {
                        AuthorizationError reason = AuthorizationError.Unauthorized.INSTANCE;
                        StartSession.Result.Rejected rejected = new StartSession.Result.Rejected(reason);
                        result = new Result.Success<>(rejected);
                    } else if (response instanceof ApiResponse.ClientError.NotFound) {
                        AuthorizationError reason = AuthorizationError.NotFound.INSTANCE;
                        StartSession.Result.Rejected rejected = new StartSession.Result.Rejected(reason);
                        result = new Result.Success<>(rejected);
                    } else {
                        // Remaining replies are logged and then classed in the same order as in
                        // the other calls.
                        reportRequestFailure(SessionRepositoryImpl.this, "startSession", "evse=" + evseId + " auth=" + authId);
                        ConnectivityProblemBuilder builder = SessionRepositoryImpl.this.connectivityProblemBuilder;
                        if (response instanceof ApiResponse.NetworkError) {
                            result = builder.build();
                        } else if (response instanceof ApiResponse.ClientError.Forbidden) {
                            result = Result.Denied.Forbidden.INSTANCE;
                        } else if (unauthorized) {
                            result = Result.Denied.Unauthorized.INSTANCE;
                        } else if (response instanceof ApiResponse.ServerError) {
                            result = new Result.Error(ErrorKind.BACKEND_PROBLEM);
                        } else {
                            result = new Result.Error(ErrorKind.UNKNOWN);
                        }
                    }
                }
                return result;
            }
        });
        return mapped;
    }

    @Override // app.core.data.api.repository.SessionRepository
    public Single<Result<StopSessionResult.Result>> stopSession(SessionId sessionId, Optional<? extends Scheduler> schedulers) {
        // Passes only the id's value to the endpoint's stop call.
        Single<Result<StopSessionResult.Result>> mapped = AppExtensionsKt.mapResponse(AppExtensionsKt.withNetworkSchedulers(this.endpoint.stopSession(sessionId.value), schedulers)).map(new Function() {
            @Override
            public Object apply(Object o) {
                ApiResponse response = (ApiResponse) o;
                Result result;
                // Success, NotFound and Conflict are all expected stop outcomes and become
                // successes holding Stopped, NotFound or Conflict; only other replies are logged
                // and classed as failures.
                if (response instanceof ApiResponse.Success) {
                    result = new Result.Success<>(StopSessionResult.Result.Stopped.INSTANCE);
                } else if (response instanceof ApiResponse.ClientError.NotFound) {
                    result = new Result.Success<>(StopSessionResult.Result.NotFound.INSTANCE);
                } else if (response instanceof ApiResponse.ClientError.Conflict) {
                    result = new Result.Success<>(StopSessionResult.Result.Conflict.INSTANCE);
                } else {
                    reportRequestFailure(SessionRepositoryImpl.this, "stopSession", "id=" + sessionId);
                    ConnectivityProblemBuilder builder = SessionRepositoryImpl.this.connectivityProblemBuilder;
                    result = response instanceof ApiResponse.NetworkError ? builder.build()
                            : response instanceof ApiResponse.ClientError.Forbidden ? Result.Denied.Forbidden.INSTANCE
                            : response instanceof ApiResponse.ClientError.Unauthorized ? Result.Denied.Unauthorized.INSTANCE
                            : response instanceof ApiResponse.ServerError ? new Result.Error(ErrorKind.BACKEND_PROBLEM) : new Result.Error(ErrorKind.UNKNOWN);
                }
                return result;
            }
        });
        return mapped;
    }

    /**
     * The session screen's look-up: the session with the status it is in now. A denial is no
     * access; a failure keeps its kind in its cause (a missing connection as an IOException).
     */
    @Override // app.ev.domain.repository.SessionRepository
    public Single<app.ev.domain.model.Result<Optional<app.ev.domain.model.Session>>> session(final SessionId sessionId) {
        // Reuses activeSession with Optional.None for the schedulers; the raw cast fits that
        // constant to the wildcard parameter type.
        return activeSession(sessionId, (Optional) Optional.None.INSTANCE).map(result -> {
            if (result instanceof Result.Success) {
                final Optional<SessionBackendEntity> found = ((Result.Success<Optional<SessionBackendEntity>>) result).value;
                // A session the look-up did not find is an empty success, not a failure.
                if (!(found instanceof Optional.Some)) {
                    return new app.ev.domain.model.Result.Success<>((Optional<app.ev.domain.model.Session>) (Optional) Optional.None.INSTANCE);
                }
                final SessionBackendEntity entity = ((Optional.Some<SessionBackendEntity>) found).value;
                // The status comes from running SessionStatusResponseMapper on the whole look-up
                // result; its result is read as a Success holding an optional status, and a None
                // status becomes null through orNull.
                final Result status = ((SessionResponse) new SessionStatusResponseMapper<>(sessionId).apply(result)).result;
                // Start and stop times become epoch milliseconds, each null when the backend left
                // it unset; the remaining fields are copied straight from the backend entity.
                return new app.ev.domain.model.Result.Success<>(new Optional.Some<>(new app.ev.domain.model.Session(sessionId,
                        Optional.orNull(((Result.Success<Optional<SessionState.Status>>) status).value),
                        entity.startedAt == null ? null : entity.startedAt.getMillis(), entity.stoppedAt == null ? null : entity.stoppedAt.getMillis(),
                        entity.energy, entity.cost, entity.currency, entity.emaId, entity.evseId, entity.location)));
            }
            // Both Forbidden and Unauthorized denials collapse to NoAccess.
            if (result instanceof Result.Denied) {
                return app.ev.domain.model.Result.NoAccess.INSTANCE;
            }
            // Any remaining result that is not an Error counts as UNKNOWN.
            final ErrorKind kind = result instanceof Result.Error ? ((Result.Error) result).kind : ErrorKind.UNKNOWN;
            // Only NO_CONNECTION becomes an IOException; every other kind becomes an
            // IllegalStateException, and both carry the kind's name as message, so a missing
            // connection gives the message NO_CONNECTION.
            return new app.ev.domain.model.Result.Failure(kind == ErrorKind.NO_CONNECTION ? new java.io.IOException(kind.name()) : new IllegalStateException(kind.name()));
        });
    }
}
