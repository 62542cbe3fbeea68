package app.domain.repository;

import com.brinobex.domain.search.model.Place;

import app.domain.model.ChargeCard;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * What the app keeps of the user's own use: the latest activity, the places looked up, and when
 * and how often the main screen was opened.
 */
public interface MyActivityRepository {

    Completable saveMyActivity(ChargeCard.Value value);

    Observable<ChargeCard> getMyActivityStream();

    Single<List<Place>> savePlaces(List<Place> list);

    Observable<List<Place>> getPlaces();

    long getMainLastSeenMillis();

    void setMainLastSeenMillis(long millis);

    int getMainOpenedCount();

    void setMainOpenedCount(int count);
}
