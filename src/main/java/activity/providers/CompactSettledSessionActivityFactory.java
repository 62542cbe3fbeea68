/*
 * Returns the CompactSettledSessionActivity kept in a CompactSettledSessionHolder, typed as Object
 * through the raw Provider interface.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.CompactSettledSessionActivity;

import java.util.Objects;

public final class CompactSettledSessionActivityFactory implements javax.inject.Provider {

    public final CompactSettledSessionHolder holder;

    public CompactSettledSessionActivityFactory(CompactSettledSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        CompactSettledSessionActivity res = holder.activity;
        // If the holder's activity is null, this throws NullPointerException with the message, so
        // callers never receive null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
