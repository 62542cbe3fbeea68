/*
 * Looks up the title and the two answer buttons by id in the root once, at construction, and keeps
 * them as final fields for callers to fill and wire.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brinobex.home_charging.R;

/**
 * Binding of a rating prompt: the question and its two answer buttons.
 */
public abstract class RatingDialogBinding extends AbstractViewBinding {

    public final TextView title;

    public final Button positiveButton;

    public final Button negativeButton;

    public RatingDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById gives null for an id the inflated layout lacks.
        this.title = root.findViewById(R.id.title);
        this.positiveButton = root.findViewById(R.id.positive_button);
        this.negativeButton = root.findViewById(R.id.negative_button);
    }
}
