/*
 * Filters a stream of State values and passes only the SUCCESS state; the shared instance is what
 * BaseStatefulViewModel.runWithLoading uses to wait for success.
 */
package app.ui.items;

import com.brinobex.presentation.mobile.viewmodel.State;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveStatePredicate<T> implements io.reactivex.functions.Predicate {
    public static final ActiveStatePredicate instance = new ActiveStatePredicate<>();

    public ActiveStatePredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        State state = (State) obj;
        return Intrinsics.areEqual(state, StatefulViewModel.States.SUCCESS);
    }
}
