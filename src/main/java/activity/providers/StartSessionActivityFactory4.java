/*
 * Returns the holder's StartSessionActivity, the same instance the other three
 * StartSessionActivity factories give for that holder.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.StartSessionActivity;

import java.util.Objects;

public final class StartSessionActivityFactory4 implements javax.inject.Provider {

    public final StartSessionHolder holder;

    public StartSessionActivityFactory4(StartSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        StartSessionActivity res = holder.activity;
        // If the holder stores null, this throws NullPointerException with the message instead of
        // returning null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
