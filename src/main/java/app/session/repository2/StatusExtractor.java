/*
 * Maps Some(status change) to Some(its status). The cast to Some is unconditional, so this must
 * run after SessionIdFilter, which drops None.
 */
package app.session.repository2;

import app.entity.SessionStatusChange;
import app.util.Optional;

public final class StatusExtractor<T, R> implements io.reactivex.functions.Function {
    public static final StatusExtractor INSTANCE = new StatusExtractor<>();

    @Override
    public Object apply(final Object o) {
        final Optional it = (Optional) o;
        return new Optional.Some<Object>(((SessionStatusChange)((Optional.Some)it).value).status);
    }
}
