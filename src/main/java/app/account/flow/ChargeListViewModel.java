package app.account.flow;

import app.chargepoint.model.ChargeToken;
import app.domain.charging.ChargeRepository;
import app.domain.charging.LocationsResult;
import io.reactivex.Observable;

/**
 * A charge list as its loader uses it: each source (a repository and a token) is fetched at a
 * moment through fetchLocations.
 */
public final class ChargeListViewModel {

    public final FetchLocations fetchLocations;

    public ChargeListViewModel(FetchLocations fetchLocations) {
        this.fetchLocations = fetchLocations;
    }

    /** The locations of a repository for a token, as asked at a moment (milliseconds). */
    public interface FetchLocations {
        Observable<LocationsResult> execute(ChargeRepository repository, ChargeToken token, long at);
    }

    /** What a list is loaded from. */
    public static final class Source {
        public final ChargeRepository repository;
        public final ChargeToken token;

        public Source(ChargeRepository repository, ChargeToken token) {
            this.repository = repository;
            this.token = token;
        }
    }
}
