/*
 * Returns the StartSessionActivity held by a StartSessionHolder, read on each get call and
 * returned as an Object for the caller to cast.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.StartSessionActivity;

import java.util.Objects;

public final class StartSessionActivityFactory implements javax.inject.Provider {

    public final StartSessionHolder holder;

    public StartSessionActivityFactory(StartSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        StartSessionActivity res = holder.activity;
        // If the holder was built with a null activity, this throws NullPointerException with the
        // message rather than returning null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
