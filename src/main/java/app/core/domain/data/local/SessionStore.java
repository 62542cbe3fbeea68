package app.core.domain.data.local;

/**
 * The local session store SessionStoreFactory hands SessionStoreImpl; the first commit calls no
 * member of it.
 */
public interface SessionStore {
}
