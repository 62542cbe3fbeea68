package app.core.filter.data;

import android.content.SharedPreferences;

import app.core.filter.model.MarkerFilter;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Keeps the map filters in the app's preferences and tells every observer when they are saved.
 */
public final class PreferenceFilterRepository implements FilterRepository {
    static final String MIN_POWER = "filter.min_power_kw";

    public final SharedPreferences preferences;
    private final BehaviorRelay<MarkerFilter> current;

    public PreferenceFilterRepository(SharedPreferences preferences) {
        this.preferences = preferences;
        this.current = BehaviorRelay.createDefault(new MarkerFilter(preferences.getFloat(MIN_POWER, 0f)));
    }

    @Override
    public Observable<MarkerFilter> filters() {
        return current.hide();
    }

    @Override
    public Completable save(MarkerFilter filter) {
        return Completable.fromAction(() -> {
            preferences.edit().putFloat(MIN_POWER, filter.minPowerKw).apply();
            current.accept(filter);
        });
    }
}
