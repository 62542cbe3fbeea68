package app.chargepoint.api.service;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The backend's home charge point calls, made on behalf of the logged-in account (the client adds
 * its token).
 */
public interface ChargePointEndpoint {

    /** Activates the charge point that the code identifies for the account; 404 for an unknown code. */
    @POST("auth/homecharging/activate/{code}")
    Single<Response<Void>> activateChargePoint(@Path("code") String activationCode);

    /** The account's activated charge point: its serial and the BLE token that authorizes a phone. */
    @GET("auth/homecharging/serials")
    Single<Serials> retrieveSerials();

    /** The BLE token for the charge point with this serial: the serials answer carries it. */
    @GET("auth/homecharging/serials")
    Single<Serials> retrieveBleToken(@Query("serial") String serial);

    /** The latest firmware for a charge point that runs the given version. */
    @GET("auth/homecharging/firmware/latest")
    Single<Response<LatestVersion>> checkLatestVersion(@Query("version") String version);

    /** The firmware file at the given address, read as it arrives (see ResponseExtensions' writeTo). */
    @Streaming
    @GET
    Single<okhttp3.ResponseBody> uploadUpdate(@Url String url);

    /** The backend's answer about the latest firmware. */
    final class LatestVersion {
        public String firmwareVersion;
    }

    /** The backend's answer about the activated charge point. */
    final class Serials {
        public String serial;
        public String bleToken;
    }
}
