package app.network.endpoints;

import app.domain.model.GeoPoint;

import com.brinobex.data.backend.model.DirectionBackendEntity;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Directions web service. The points go out as "lat,lng" (see ParameterConverterFactory).
 */
public interface GoogleMapsEndpoint {

    @GET("directions/json")
    Single<DirectionBackendEntity> directions(@Query("origin") GeoPoint origin,
                                              @Query("destination") GeoPoint destination);
}
