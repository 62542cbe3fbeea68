/*
 * Provides the MainScope's mainActivity unchanged through the raw Provider interface, returning
 * the field's current value on each call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.Objects;

public final class MainActivityFactory3 implements javax.inject.Provider {

    public final MainScope module;

    public MainActivityFactory3(MainScope module) {
        this.module = module;
    }

    @Override
    public Object get() {

        MainActivity res = module.mainActivity;
        // Rejects a null activity with NullPointerException and the message, so get never returns
        // null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
