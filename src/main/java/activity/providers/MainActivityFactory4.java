/*
 * Reads mainActivity from the MainScope on every get call and returns that instance, the same one
 * MainActivityFactory yields.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.Objects;

public final class MainActivityFactory4 implements javax.inject.Provider {

    public final MainScope module;

    public MainActivityFactory4(MainScope module) {
        this.module = module;
    }

    @Override
    public Object get() {

        MainActivity res = module.mainActivity;
        // Throws NullPointerException with the message when the scope's activity is null, instead
        // of returning null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
