package app.network.endpoints;

import com.brinobex.data.backend.request.LoginBody;
import com.brinobex.data.backend.response.TokenResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Identity service: trades an account's email and password for an access token.
 */
public interface Identity2Endpoint {

    /** A wrong email or password answers 401. */
    @POST("identity/v2/token")
    Single<TokenResponse> login(@Body LoginBody body);
}
