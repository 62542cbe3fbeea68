package app.core.data.api.service;

import com.brinobex.data.backend.model.SessionBackendEntity;
import com.brinobex.data.backend.request.StartSessionBody;
import com.brinobex.data.backend.response.StartSessionResponse;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's session endpoints; the client adds the logged-in user's token to each call.
 */
public interface ApiEndpoint {

    @GET("auth/sessions/{id}")
    Single<SessionBackendEntity> activeSession(@Path("id") String sessionId);

    /** The active sessions of the cards whose auth ids are given, comma separated. */
    @GET("auth/sessions")
    Single<List<SessionBackendEntity>> activeSessions(@Query("authIds") String authIds);

    @POST("auth/sessions")
    Single<StartSessionResponse> startSession(@Body StartSessionBody body);

    @POST("auth/sessions/{id}/stop")
    Single<SessionBackendEntity> stopSession(@Path("id") String sessionId);
}
