package app.core.domain.repository;

/**
 * The user's store LocationStoreFactory hands LocationStoreImpl; the first commit calls no member
 * of it.
 */
public interface UserStore {
}
