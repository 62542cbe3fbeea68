package com.brinobex.businessapp.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.bindings.AbstractViewBinding;
import app.ui.items.StatefulViewModel;

/**
 * Binding of an action view (view_action2): its button, the Lottie animation shown while the
 * action runs, and the action's view model.
 */
public abstract class ViewAction2Binding extends AbstractViewBinding {

    public final View action;

    public final LottieAnimationView animationView;

    public StatefulViewModel viewModel;

    public ViewAction2Binding(Object bindingComponent, View root, int localFieldCount, View action,
            LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.action = action;
        this.animationView = animationView;
    }
}
