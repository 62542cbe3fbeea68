package app.usecase;

import io.reactivex.functions.Function;

/**
 * The ask decision before any prompt: ask once more sessions were counted than the remote config's
 * sessions before a prompt.
 */
public final class SessionCountMapper<T> implements Function<Integer, Boolean> {
    public final int sessionCount;

    public SessionCountMapper(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    @Override
    public Boolean apply(Integer sessionsBeforePrompt) {
        return sessionsBeforePrompt < sessionCount;
    }
}
