/*
 * Stores one session status entity as a JSON string in SharedPreferences under a fixed key, using
 * Gson both to write it and to read it back.
 */
package app.local.store;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.brinobex.data.local.model.SessionStatusEntity;

import app.storage.LocalSessionStatusStore;
import app.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStatusStore implements LocalSessionStatusStore {

  public final SharedPreferences prefs;
  public final Gson gson;
  public final String statusKey;

  public SessionStatusStore(Gson gson, SharedPreferences userPrefs) {
    Intrinsics.checkNotNullParameter(gson, "gson");
    Intrinsics.checkNotNullParameter(userPrefs, "userPrefs");
    this.gson = gson;
    prefs = userPrefs;
    statusKey = "com.brinobex.businessapp.key.session_status";
  }

  @Override
  public void saveStatus(SessionStatusEntity entity) {
    Intrinsics.checkNotNullParameter(entity, "entity");
    // Each save overwrites the previous entity, and apply() makes the new value visible to
    // loadStatus at once.
    prefs.edit().putString(statusKey, gson.toJson(entity)).apply();
  }

  @Override
  public Optional<SessionStatusEntity> loadStatus() {
    String json = prefs.getString(statusKey, null);
    // With nothing stored, json is null and Gson returns null, which becomes None. A stored string
    // that isn't valid JSON makes Gson throw instead.
    SessionStatusEntity entity = gson.fromJson(json, SessionStatusEntity.class);
    return entity != null ? new Optional.Some(entity) : Optional.None.instance;
  }
}
