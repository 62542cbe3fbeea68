package com.brinobex.businessapp.databinding;

import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.bindings.AbstractViewBinding;
import app.ui.items.ActionStyle;
import app.ui.items.BaseStatefulViewModel;
import app.ui.items.StatefulViewModel;

/**
 * Binding of an action view (view_action2): its button, the Lottie animation shown while the
 * action runs, and the action's view model (which gives the button its text and enabled state and
 * takes its clicks); the style tints the button.
 */
public abstract class ViewAction2Binding extends AbstractViewBinding {

    public final View action;

    public final LottieAnimationView animationView;

    public StatefulViewModel viewModel;

    /** The button's text and enabled state follow the view model set last, and no earlier one. */
    private final Observer<String> messageObserver;
    private final Observer<Boolean> enabledObserver;

    public ViewAction2Binding(Object bindingComponent, View root, int localFieldCount, View action,
            LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.action = action;
        this.animationView = animationView;
        messageObserver = message -> ((android.widget.TextView) action).setText(message);
        enabledObserver = enabled -> action.setEnabled(enabled == null || enabled);
    }

    public void setViewModel(final StatefulViewModel viewModel) {
        if (this.viewModel != null) {
            this.viewModel.getMessage().removeObserver(messageObserver);
            this.viewModel.isEnabled().removeObserver(enabledObserver);
        }
        this.viewModel = viewModel;
        if (viewModel == null) {
            action.setOnClickListener(null);
            return;
        }
        if (action instanceof android.widget.TextView) {
            viewModel.getMessage().observeForever(messageObserver);
        }
        viewModel.isEnabled().observeForever(enabledObserver);
        action.setOnClickListener(v -> {
            if (viewModel instanceof BaseStatefulViewModel) {
                ((BaseStatefulViewModel) viewModel).onClick();
            }
        });
    }

    public void setStyle(final ActionStyle style) {
        if (style != null && style.buttonTint != null) {
            action.setBackgroundTintList(style.buttonTint);
        }
    }
}
