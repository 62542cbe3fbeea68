/*
 * Binds the filter footer, looking up the reset and apply buttons once from the root so the filter
 * screen can attach its handlers.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of footer_filter: reset and apply.
 */
public class FooterFilterBinding extends AbstractViewBinding {
    public final Button reset;
    public final Button apply;

    public FooterFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.reset = root.findViewById(R.id.filter_reset);
        this.apply = root.findViewById(R.id.filter_apply);
    }
}
