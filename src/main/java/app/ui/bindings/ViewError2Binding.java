package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinobex.home_charging.R;

/**
 * Binding of the error banner (view_error_2): the banner row, its Lottie animation and the error
 * text it shows.
 */
public abstract class ViewError2Binding extends AbstractViewBinding {

    public final LinearLayout errorView;

    public final LottieAnimationView animationView;

    public final TextView errorText;

    public ViewError2Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = root.findViewById(R.id.error_view);
        this.animationView = root.findViewById(R.id.animation_view);
        this.errorText = root.findViewById(R.id.error_text);
    }

    /** Shows the error text in the banner. */
    public void setError(String error) {
        errorText.setText(error);
    }
}
