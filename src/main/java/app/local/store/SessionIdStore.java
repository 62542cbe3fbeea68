/*
 * Persists the current session id as one string in SharedPreferences and supports save, clear and
 * load. Load wraps the stored string in a SessionId inside an Optional and returns None when
 * nothing is stored.
 */
package app.local.store;

import android.content.SharedPreferences;

import app.model.SessionId;
import app.storage.LocalSessionStore;
import app.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdStore implements LocalSessionStore {

  public final SharedPreferences prefs;
  public final String sessionIdKey =
      "com.brinobex.businessapp.key.current_session_id";

  public SessionIdStore(SharedPreferences userPrefs) {
    Intrinsics.checkNotNullParameter(userPrefs, "userPrefs");
    prefs = userPrefs;
  }

  @Override
  public void saveSessionId(SessionId id) {
    Intrinsics.checkNotNullParameter(id, "id");
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // following load sees the new value.
    prefs.edit().putString(sessionIdKey, id.value).apply();
  }

  @Override
  public void clearSessionId() {
    prefs.edit().remove(sessionIdKey).apply();
  }

  @Override
  public Optional<SessionId> loadSessionId() {
    String str = prefs.getString(sessionIdKey, null);
    if (str != null) {
      return new Optional.Some(new SessionId(str));
    } else {
      return Optional.None.instance;
    }
  }
}
