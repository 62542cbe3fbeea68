/*
 * A Kotlin two-argument function object that puts a fragment into the login activity's container
 * view, reaching the activity through the observer that built it. The direct call and invoke both
 * end in the same replaceFragment helper, and the boolean decides whether the change goes on the
 * back stack.
 */
package app.flow.handlers;

import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import app.ext.AppExtensionsKt;
import app.ui.bindings.LoginBinding;

import com.brinobex.presentation.mobile.activity.LoginActivity;

import kotlin.Unit;

public final class FragmentDisplayer
    extends kotlin.jvm.internal.Lambda<Unit>
    implements kotlin.jvm.functions.Function2<Fragment, Boolean, Unit> {

    public final ResetPasswordObserver2 observer;

    public final void showFragment(Fragment fragment, boolean addToStack) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        LoginActivity activity = observer.activity;
        LoginBinding binding = activity.binding;
        // binding is a late-initialised property, so reading it before the activity sets it throws
        // UninitializedPropertyAccessException instead of returning.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ScrollView container = binding.fragmentContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(container, "binding.fragmentContainer");
        AppExtensionsKt.replaceFragment(activity, container, fragment, addToStack);
    }

    @Override
    public Unit invoke(Fragment fragment, Boolean addToStack) {
        this.showFragment(fragment, addToStack.booleanValue());
        return Unit.INSTANCE;
    }

    public FragmentDisplayer(ResetPasswordObserver2 observer) {
        super(2);
        this.observer = observer;
    }
}
