package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

/**
 * A text-only row (the app version) as OnlyTextItem's holder binds it.
 */
public abstract class OnlyTextBinding extends AbstractViewBinding {

    public final TextView txtTitle;

    public OnlyTextBinding(Object bindingComponent, View root, TextView txtTitle) {
        super(bindingComponent, root, 0);
        this.txtTitle = txtTitle;
    }
}
