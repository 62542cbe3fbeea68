package app.storage;

import app.util.Optional;

import com.brinobex.data.local.model.SessionStatusEntity;

/**
 * The last known status of the running session, kept on the phone.
 */
public interface LocalSessionStatusStore extends app.charging.data.local.store.LocalStore {

    void saveStatus(SessionStatusEntity entity);

    Optional<SessionStatusEntity> loadStatus();
}
