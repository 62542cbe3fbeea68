/*
 * Returns the MainScope's stored MainActivity as an Object; the field is read on every call and
 * nothing is cached here.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.Objects;

public final class MainActivityFactory5 implements javax.inject.Provider {

    public final MainScope module;

    public MainActivityFactory5(MainScope module) {
        this.module = module;
    }

    @Override
    public Object get() {

        MainActivity res = module.mainActivity;
        // A null mainActivity on the scope causes NullPointerException with the message rather
        // than a null result.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
