package app.core.domain.repository;

import io.reactivex.Single;

/**
 * Sends this device's push-notification token id to the backend.
 */
public interface PushTokenRepository {

    Single<String> get();
}
