/*
 * For any given holder, yields the same CompactSettledSessionActivity as
 * CompactSettledSessionActivityFactory, because both read the holder's field on each call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.CompactSettledSessionActivity;

import java.util.Objects;

public final class CompactSettledSessionActivityFactory2 implements javax.inject.Provider {

    public final CompactSettledSessionHolder holder;

    public CompactSettledSessionActivityFactory2(CompactSettledSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        CompactSettledSessionActivity res = holder.activity;
        // A holder built with null makes this throw NullPointerException with the message instead
        // of returning null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");
        return res;
    }
}
