/*
 * Forwards each get() to a provider of FollowNotificationPresenter, so whether the instance is new
 * or shared depends on that delegate, and rejects a null result with NullPointerException.
 */
package app.session.inject;

import app.chargepoint.section.FollowNotificationPresenter;

import java.util.Objects;

public final class QueryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<FollowNotificationPresenter> delegate;

    public QueryProvider(javax.inject.Provider<FollowNotificationPresenter> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        FollowNotificationPresenter l = delegate.get();
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
