/*
 * For the same holder, returns the same CompactSessionHistoryActivity as
 * CompactSessionHistoryActivityFactory, because both read holder.activity on each get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.CompactSessionHistoryActivity;

import java.util.Objects;

public final class CompactSessionHistoryActivityFactory2 implements javax.inject.Provider {

    public final CompactSessionHistoryHolder holder;

    public CompactSessionHistoryActivityFactory2(CompactSessionHistoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        CompactSessionHistoryActivity res = holder.activity;
        // If the holder was constructed with null, this throws NullPointerException with the
        // message rather than handing back null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
