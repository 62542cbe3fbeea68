package app.data.local;

import com.brinobex.domain.search.model.Place;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Keeps the places the user looked up on the phone.
 */
public interface PlaceLocalStore {

    Completable setPlaces(List<Place> places);

    Observable<List<Place>> getPlaces();
}
