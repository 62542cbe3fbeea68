/*
 * Finds the action view and the animation view by id and hands both, with zero observed fields, to
 * the ViewAction2Binding base.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.brinobex.businessapp.databinding.ViewAction2Binding;
import com.brinobex.home_charging.R;

/**
 * Binding of view_action2.
 */
public class ViewAction2Binding2 extends ViewAction2Binding {

    public ViewAction2Binding2(DataBindingComponent bindingComponent, View root) {
        // Only the animation view is cast, to LottieAnimationView.
        super(bindingComponent, root, 0, root.findViewById(R.id.action),
                (LottieAnimationView) root.findViewById(R.id.animation_view));
    }
}
