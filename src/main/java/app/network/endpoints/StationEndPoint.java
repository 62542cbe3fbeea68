package app.network.endpoints;

import app.core.model.MarkerItem;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoint built by its factory in app.di.factory: the charge stations.
 */
public interface StationEndPoint {

    /**
     * The charge locations inside the rectangle (corners as "lat,lng") with an EVSE of at least
     * minPowerKw and, when connectors (comma-separated types) is given, of one of those types, open
     * to the provider msp (null: to every provider).
     */
    @GET("stations/markers")
    Single<List<MarkerItem>> markers(@Query("ne") String northeast, @Query("sw") String southwest,
            @Query("zoom") int zoom, @Query("minPowerKw") float minPowerKw, @Query("connectors") String connectors,
            @Query("msp") String msp);

    /** One charge point in full: address, operator, tariff, opening hours, connectors with status. */
    @GET("stations/locations/{avaId}")
    Single<JsonObject> location(@Path("avaId") long avaId);

    /** The same, for the provider msp (null: for any): one open to other providers alone is not found. */
    @GET("stations/locations/{avaId}")
    Single<JsonObject> location(@Path("avaId") long avaId, @Query("msp") String msp);
}
