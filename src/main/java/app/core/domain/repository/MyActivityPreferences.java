/*
 * Keeps the feedback prompt's activity in shared preferences under four keys: the asked and reset
 * instants and the last recorded time as millisecond longs, and the session count as an int. Each
 * setter writes one key and hands it to apply. The two instant getters go through instant, which
 * tells a key never written from a stored value.
 */
package app.core.domain.repository;

import android.content.SharedPreferences;

import app.model.Instant;
import app.util.Optional;

/**
 * MyActivityRepository kept in shared preferences, so it outlives the process.
 */
public final class MyActivityPreferences implements MyActivityRepository {
    public final SharedPreferences preferences;

    public MyActivityPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Optional<Instant> getAskState() {
        return instant("feedback_last_asked");
    }

    @Override
    public void setLastAsked(Instant instant) {
        preferences.edit().putLong("feedback_last_asked", instant.millis).apply();
    }

    @Override
    public Optional<Instant> getLastPrompt() {
        return instant("feedback_last_reset");
    }

    @Override
    public void setLastReset(Instant instant) {
        preferences.edit().putLong("feedback_last_reset", instant.millis).apply();
    }

    /**
     * Before the first write, the session count and the last recorded time both read as 0.
     */
    @Override
    public int getSessionCount() {
        return preferences.getInt("feedback_session_count", 0);
    }

    @Override
    public void setSessionCount(int sessionCount) {
        preferences.edit().putInt("feedback_session_count", sessionCount).apply();
    }

    @Override
    public long getLastRecorded() {
        return preferences.getLong("feedback_last_recorded", 0L);
    }

    @Override
    public void setLastRecorded(long millis) {
        preferences.edit().putLong("feedback_last_recorded", millis).apply();
    }

    /**
     * A key never written answers None rather than an Instant at 0, so a prompt never asked or
     * reset reads as absent, not as the epoch.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Optional<Instant> instant(String key) {
        if (!preferences.contains(key)) {
            return (Optional) Optional.None.INSTANCE;
        }
        return new Optional.Some<>(new Instant(preferences.getLong(key, 0L)));
    }
}
