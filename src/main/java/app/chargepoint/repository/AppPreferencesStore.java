package app.chargepoint.repository;

import android.content.SharedPreferences;

import com.brinobex.domain.search.model.Place;

import app.data.local.MyActivityLocalStore;
import app.data.local.PlaceLocalStore;
import app.domain.model.ChargeCard;
import app.domain.rating.RatingPromptStore;
import app.domain.repository.MyActivityRepository;
import app.model.Instant;
import app.util.Optional;

import io.reactivex.Observable;

import java.util.List;

/**
 * Persists activity, places and rating prompt data. The preference keys below must stay unchanged,
 * or values saved earlier are no longer read.
 */
public final class AppPreferencesStore implements MyActivityRepository, RatingPromptStore {
    public AppPreferencesStore(PlaceLocalStore placeStore, MyActivityLocalStore activityStore, SharedPreferences prefs) {
        t1.m.b.i.d(placeStore, "placeLocalStore");
        t1.m.b.i.d(activityStore, "myActivityLocalStore");
        t1.m.b.i.d(prefs, "appPrefs");
        this.placeStore = placeStore;
        this.activityStore = activityStore;
        this.prefs = prefs;
    }

    @Override
    public r1.c.b saveMyActivity(ChargeCard.Value value) {
        t1.m.b.i.d(value, "value");
        return this.activityStore.save(value);
    }

    @Override
    public Observable<ChargeCard> getMyActivityStream() {
        return this.activityStore.observe();
    }

    /**
     * After the store completes, emits the same list that was passed in, not a list read back from
     * storage.
     */
    @Override
    public r1.c.x<List<Place>> savePlaces(List<Place> list) {
        t1.m.b.i.d(list, "list");
        r1.c.x saved = this.placeStore.setPlaces(list).f(new r1.c.i0.e.f.r<>(list));
        t1.m.b.i.c(saved, "placeLocalStore.setPlace\u2026ndThen(Single.just(list))");
        return saved;
    }

    @Override
    public Observable<List<Place>> getPlaces() {
        return this.placeStore.getPlaces();
    }

    @Override
    public long getMainLastSeenMillis() {
        return this.prefs.getLong("com.brinobex.businessapp.key.main_last_seen_millis", 0);
    }

    @Override
    public void setMainLastSeenMillis(long millis) {
        this.prefs.edit().putLong("com.brinobex.businessapp.key.main_last_seen_millis", millis).apply();
    }

    @Override
    public int getMainOpenedCount() {
        return this.prefs.getInt("com.brinobex.businessapp.key.main_opened_count", 0);
    }

    @Override
    public void setMainOpenedCount(int count) {
        this.prefs.edit().putInt("com.brinobex.businessapp.key.main_opened_count", count).apply();
    }

    @Override
    public Optional<Instant> getLastFeedbackPrompt() {
        long millis = this.prefs.getLong("com.brinobex.businessapp.key.last_feedback_prompt_millis", 0);
        return millis != 0 ? new Optional.Some<>(new Instant(millis)) : Optional.None.INSTANCE;
    }

    @Override
    public void setLastFeedbackPrompt(Instant instant) {
        t1.m.b.i.d(instant, "instant");
        this.prefs.edit().putLong("com.brinobex.businessapp.key.last_feedback_prompt_millis", instant.value).apply();
    }

    @Override
    public Optional<Instant> getLastRateOnAppStore() {
        long millis = this.prefs.getLong("com.brinobex.businessapp.key.last_rate_on_app_store_millis", 0);
        return millis != 0 ? new Optional.Some<>(new Instant(millis)) : Optional.None.INSTANCE;
    }

    @Override
    public void setLastRateOnAppStore(Instant instant) {
        t1.m.b.i.d(instant, "instant");
        this.prefs.edit().putLong("com.brinobex.businessapp.key.last_rate_on_app_store_millis", instant.value).apply();
    }

    public final PlaceLocalStore placeStore;
    public final MyActivityLocalStore activityStore;
    public final SharedPreferences prefs;
}
