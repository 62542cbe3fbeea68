/*
 * Yields the same StartSessionActivity as StartSessionActivityFactory for a given holder, because
 * both read holder.activity on each call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.StartSessionActivity;

import java.util.Objects;

public final class StartSessionActivityFactory2 implements javax.inject.Provider {

    public final StartSessionHolder holder;

    public StartSessionActivityFactory2(StartSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        StartSessionActivity res = holder.activity;
        // A null activity in the holder causes NullPointerException with the message here instead
        // of a null result.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
