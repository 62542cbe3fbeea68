/*
 * Returns the MainActivity stored on a MainScope, read fresh on each get call and returned as an
 * Object for the caller to cast.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.Objects;

public final class MainActivityFactory implements javax.inject.Provider {

    public final MainScope module;

    public MainActivityFactory(MainScope module) {
        this.module = module;
    }

    @Override
    public Object get() {

        MainActivity res = module.mainActivity;
        // If the scope's activity is null, this throws NullPointerException with the message
        // rather than letting the caller receive null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
