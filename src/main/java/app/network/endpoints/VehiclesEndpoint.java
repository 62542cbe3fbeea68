package app.network.endpoints;

import com.brinobex.data.backend.request.ReportMissingVehiclesBody;
import com.google.gson.JsonArray;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The vehicle calls: reporting a vehicle missing from the catalogue, and the logged-in account's
 * vehicles (the token goes in the Authorization header), the vehicle catalogue, and adding,
 * changing and removing one of the account's vehicles.
 */
public interface VehiclesEndpoint {

    @POST("vehicles/missing")
    Completable reportMissingVehicles(@Body ReportMissingVehiclesBody body);

    @GET("auth/vehicles")
    Single<JsonArray> myVehicles(@Header("Authorization") String authorization);

    @GET("vehicles/models")
    Single<JsonArray> models();

    @POST("auth/vehicles")
    Single<JsonObject> createVehicle(@Header("Authorization") String authorization, @Body JsonObject vehicle);

    @PUT("auth/vehicles/{id}")
    Single<JsonObject> updateVehicle(@Header("Authorization") String authorization, @Path("id") long id, @Body JsonObject vehicle);

    @DELETE("auth/vehicles/{id}")
    Completable deleteVehicle(@Header("Authorization") String authorization, @Path("id") long id);
}
