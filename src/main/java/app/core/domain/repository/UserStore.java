package app.core.domain.repository;

/**
 * The user's store LocationStoreFactory hands LocationStoreImpl; nothing calls any member
 * of it.
 */
public interface UserStore {
}
