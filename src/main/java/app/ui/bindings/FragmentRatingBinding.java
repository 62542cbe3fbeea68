/*
 * Binds the rating layout and exposes its two rating buttons as plain views for the fragment to
 * attach click handling.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of fragment_rating: the positive and negative rating buttons.
 */
public class FragmentRatingBinding extends AbstractViewBinding {

    public final View positiveRatingButton;

    public final View negativeRatingButton;

    public FragmentRatingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both lookups return null if the layout lacks these ids, so callers cannot assume the
        // buttons exist.
        this.positiveRatingButton = root.findViewById(R.id.positive_rating_button);
        this.negativeRatingButton = root.findViewById(R.id.negative_rating_button);
    }
}
