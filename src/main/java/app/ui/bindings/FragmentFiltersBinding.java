/*
 * Exposes the filter screen's two containers, the linear layout that holds the filter rows and the
 * frame below it; the class adds no rows and puts nothing in the footer itself.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of fragment_filters: the filter rows above, the footer below.
 */
public class FragmentFiltersBinding extends AbstractViewBinding {
    public final LinearLayout content;
    public final FrameLayout footer;

    public FragmentFiltersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.content = root.findViewById(R.id.filters_content);
        this.footer = root.findViewById(R.id.filters_footer);
    }
}
