package app.network.endpoints;

import com.brinobex.data.backend.request.ReportMissingVehiclesBody;
import com.google.gson.JsonArray;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The vehicle calls: reporting a vehicle missing from the catalogue, and the logged-in account's
 * vehicles (the token goes in the Authorization header).
 */
public interface VehiclesEndpoint {

    @POST("vehicles/missing")
    Completable reportMissingVehicles(@Body ReportMissingVehiclesBody body);

    @GET("auth/vehicles")
    Single<JsonArray> myVehicles(@Header("Authorization") String authorization);
}
