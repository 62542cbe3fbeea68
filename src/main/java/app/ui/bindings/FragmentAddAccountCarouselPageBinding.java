/*
 * Looks up the carousel page's Lottie animation view and its caption text view once, in the
 * constructor, and keeps them in public final fields; nothing here starts the animation or sets
 * the caption.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.brinobex.home_charging.R;

/**
 * Binding of fragment_add_account_carousel_page: the page's animation and caption.
 */
public class FragmentAddAccountCarouselPageBinding extends AbstractViewBinding {

    public final LottieAnimationView lavAnimation;

    public final TextView textView;

    public FragmentAddAccountCarouselPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.lavAnimation = root.findViewById(R.id.lav_animation);
        this.textView = root.findViewById(R.id.text_view);
    }
}
