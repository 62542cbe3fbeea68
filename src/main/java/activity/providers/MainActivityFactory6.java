/*
 * Hands out the MainActivity held by the MainScope, the same instance as MainActivityFactory
 * through MainActivityFactory5 for that scope.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.Objects;

public final class MainActivityFactory6 implements javax.inject.Provider {

    public final MainScope module;

    public MainActivityFactory6(MainScope module) {
        this.module = module;
    }

    @Override
    public Object get() {

        MainActivity res = module.mainActivity;
        // If the scope holds null, this throws NullPointerException with the message instead of
        // returning it.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
