/*
 * Provides the StartSessionHolder's activity unchanged through the raw Provider interface, with no
 * caching between get calls.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.StartSessionActivity;

import java.util.Objects;

public final class StartSessionActivityFactory3 implements javax.inject.Provider {

    public final StartSessionHolder holder;

    public StartSessionActivityFactory3(StartSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        StartSessionActivity res = holder.activity;
        // Rejects a null activity with NullPointerException carrying the message, so get never
        // returns null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
