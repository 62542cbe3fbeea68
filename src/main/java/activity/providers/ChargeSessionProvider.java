package activity.providers;

import android.app.Activity;

import java.util.Objects;

import app.session.navigation.ChargeSessionNavigator;

public final class ChargeSessionProvider implements s1.a.a {

    public final MainScope module;

    public final s1.a.a<Activity> activity;

    public final s1.a.a<r1.c.w> firstProvider;

    public final s1.a.a<r1.c.w> secondProvider;

    public ChargeSessionProvider(MainScope module, s1.a.a<Activity> activity, s1.a.a<r1.c.w> firstProvider, s1.a.a<r1.c.w> secondProvider) {
        this.module = module;
        this.activity = activity;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {

        Activity act = activity.get();
        r1.c.w first = firstProvider.get();
        r1.c.w second = secondProvider.get();
        // Only checked for null, after all three get() calls have already run; none of its fields
        // are used.
        Objects.requireNonNull(module);

        // first and second share one type, so swapping them still compiles; keep this order.
        ChargeSessionNavigator navigator = new ChargeSessionNavigator(act, first, second);
        return navigator;
    }
}
