package app.charging.data.local.store;

import app.util.Optional;

import com.brinobex.data.local.model.SessionStatusEntity;

/**
 * The running session's last status kept on the phone, under the names SessionStatusRepository
 * calls: save and getStatus.
 */
public interface LocalStore {

    void saveStatus(SessionStatusEntity entity);

    Optional<SessionStatusEntity> loadStatus();

    default void save(SessionStatusEntity entity) {
        saveStatus(entity);
    }

    default Optional<SessionStatusEntity> getStatus() {
        return loadStatus();
    }
}
