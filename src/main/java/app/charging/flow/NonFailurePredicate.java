/*
 * Shared stateless filter over session update events. It drops Failure events and lets every other
 * event type continue.
 */
package app.charging.flow;

import app.domain.model.SessionUpdates;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NonFailurePredicate<T>
implements Predicate {
    public static final NonFailurePredicate INSTANCE = new NonFailurePredicate<>();

    @Override
    public boolean test(Object object) {
        SessionUpdates.Event it = (SessionUpdates.Event) object;
        Intrinsics.checkNotNullParameter(it, "it");
        return !(it instanceof SessionUpdates.Event.Failure);
    }
}
