/*
 * Returns the CompactSessionHistoryActivity stored in a CompactSessionHistoryHolder as the Object
 * result of the raw Provider interface.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.CompactSessionHistoryActivity;

import java.util.Objects;

public final class CompactSessionHistoryActivityFactory implements javax.inject.Provider {

    public final CompactSessionHistoryHolder holder;

    public CompactSessionHistoryActivityFactory(CompactSessionHistoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        CompactSessionHistoryActivity res = holder.activity;
        // If the holder was built with a null activity, this fails at once with
        // NullPointerException and the message given.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
