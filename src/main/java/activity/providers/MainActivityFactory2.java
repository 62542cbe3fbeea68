/*
 * Returns the MainActivity held by the MainScope, the same instance that the other MainActivity
 * factories give for that scope.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.Objects;

public final class MainActivityFactory2 implements javax.inject.Provider {

    public final MainScope module;

    public MainActivityFactory2(MainScope module) {
        this.module = module;
    }

    @Override
    public Object get() {

        MainActivity res = module.mainActivity;
        // A null mainActivity on the scope throws NullPointerException here with the message.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
