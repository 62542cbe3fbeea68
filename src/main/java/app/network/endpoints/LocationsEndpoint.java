package app.network.endpoints;

import com.brinobex.data.backend.model.LocationBackendEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's charge locations: those near a position (nearest first), and those with the given
 * uids (comma separated, in that order).
 */
public interface LocationsEndpoint {

    @GET("locations/nearby")
    Single<List<LocationBackendEntity>> nearby(@Query("latitude") double latitude, @Query("longitude") double longitude,
            @Query("radius") long radiusMetres, @Query("msp") String msp);

    @GET("locations")
    Single<List<LocationBackendEntity>> locations(@Query("uids") String uids);
}
