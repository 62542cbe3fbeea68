/*
 * Builds a new ChargeSessionNavigator on every get call, from an Activity and two RxJava
 * Schedulers fetched from injected providers, so each call yields a distinct navigator.
 */
package activity.providers;

import android.app.Activity;

import java.util.Objects;

import app.session.navigation.ChargeSessionNavigator;

public final class ChargeSessionProvider implements javax.inject.Provider {

    public final MainScope module;

    public final javax.inject.Provider<Activity> activity;

    public final javax.inject.Provider<io.reactivex.Scheduler> firstProvider;

    public final javax.inject.Provider<io.reactivex.Scheduler> secondProvider;

    public ChargeSessionProvider(MainScope module, javax.inject.Provider<Activity> activity, javax.inject.Provider<io.reactivex.Scheduler> firstProvider, javax.inject.Provider<io.reactivex.Scheduler> secondProvider) {
        this.module = module;
        this.activity = activity;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {

        // The providers are asked again on every call, so the navigator gets whatever each one
        // returns at that moment.
        Activity act = activity.get();
        io.reactivex.Scheduler first = firstProvider.get();
        io.reactivex.Scheduler second = secondProvider.get();
        // This check runs after the three providers have been called, so a null module is only
        // reported once they have been invoked.
        Objects.requireNonNull(module);

        // The schedulers are passed by position, so swapping the two providers swaps their roles
        // in the navigator.
        ChargeSessionNavigator navigator = new ChargeSessionNavigator(act, first, second);
        return navigator;
    }
}
