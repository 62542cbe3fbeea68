/*
 * Serves two roles over local storage. Activity and saved-place persistence are handed to two
 * local stores, and rating-prompt bookkeeping is kept directly in SharedPreferences. The reactive
 * methods return the stores' streams or completions. The prompt methods read and write single long
 * or int entries, and each getter pairs with one setter over the same key.
 */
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

public final class AppPreferencesStore implements MyActivityRepository, RatingPromptStore {
    public AppPreferencesStore(PlaceLocalStore placeStore, MyActivityLocalStore activityStore, SharedPreferences prefs) {
        // Each argument is null-checked before any field is set, so a missing dependency fails at
        // construction rather than at first use.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeStore, "placeLocalStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityStore, "myActivityLocalStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefs, "appPrefs");
        this.placeStore = placeStore;
        this.activityStore = activityStore;
        this.prefs = prefs;
    }

    @Override
    public io.reactivex.Completable saveMyActivity(ChargeCard.Value value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return this.activityStore.save(value);
    }

    @Override
    public Observable<ChargeCard> getMyActivityStream() {
        return this.activityStore.observe();
    }

    @Override
    public io.reactivex.Single<List<Place>> savePlaces(List<Place> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        // The list is emitted only after setPlaces completes; if that save errors, the error
        // propagates and no list is emitted.
        io.reactivex.Single saved = this.placeStore.setPlaces(list).andThen(io.reactivex.Single.just(list));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saved, "placeLocalStore.setPlace\u2026ndThen(Single.just(list))");
        return saved;
    }

    @Override
    public Observable<List<Place>> getPlaces() {
        return this.placeStore.getPlaces();
    }

    @Override
    public long getMainLastSeenMillis() {
        // Returns 0 when nothing has been stored yet.
        return this.prefs.getLong("com.brinobex.businessapp.key.main_last_seen_millis", 0);
    }

    @Override
    public void setMainLastSeenMillis(long millis) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getter already sees the new value.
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
        // A stored 0 and a missing entry both come back as None, so an Instant at epoch
        // millisecond 0 cannot be told apart from no prompt at all.
        return millis != 0 ? new Optional.Some<>(new Instant(millis)) : Optional.None.INSTANCE;
    }

    @Override
    public void setLastFeedbackPrompt(Instant instant) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instant, "instant");
        this.prefs.edit().putLong("com.brinobex.businessapp.key.last_feedback_prompt_millis", instant.millis).apply();
    }

    @Override
    public Optional<Instant> getLastRateOnAppStore() {
        long millis = this.prefs.getLong("com.brinobex.businessapp.key.last_rate_on_app_store_millis", 0);
        // Same zero-means-absent rule: a stored 5000 gives Some(Instant(5000)), while 0 gives
        // None.
        return millis != 0 ? new Optional.Some<>(new Instant(millis)) : Optional.None.INSTANCE;
    }

    @Override
    public void setLastRateOnAppStore(Instant instant) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instant, "instant");
        this.prefs.edit().putLong("com.brinobex.businessapp.key.last_rate_on_app_store_millis", instant.millis).apply();
    }

    public final PlaceLocalStore placeStore;
    public final MyActivityLocalStore activityStore;
    public final SharedPreferences prefs;
}
