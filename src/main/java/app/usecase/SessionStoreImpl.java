package app.usecase;

import app.core.domain.data.local.SessionStore;
import app.core.domain.repository.PreferenceRepository;
import app.core.threading.CheckThread;

import kotlin.jvm.internal.Intrinsics;

/**
 * What SessionStoreFactory builds: the local session store, the preferences and the thread check
 * it is given. No caller reaches it.
 */
final public class SessionStoreImpl {

    public final SessionStore sessionStore;
    public final PreferenceRepository preferenceRepository;
    public final CheckThread checkThread;

    public SessionStoreImpl(SessionStore sessionStore, PreferenceRepository preferenceRepository,
                            CheckThread checkThread) {
        Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        Intrinsics.checkNotNullParameter(checkThread, "checkThread");

        this.sessionStore = sessionStore;
        this.preferenceRepository = preferenceRepository;
        this.checkThread = checkThread;
    }
}
