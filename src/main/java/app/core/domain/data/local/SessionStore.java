package app.core.domain.data.local;

/**
 * The local session store SessionStoreFactory hands SessionStoreImpl; nothing calls any
 * member of it.
 */
public interface SessionStore {
}
