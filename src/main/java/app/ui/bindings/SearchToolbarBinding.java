package app.ui.bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * A layout holding a search toolbar (id toolbar), whose menu carries the search view.
 */
public abstract class SearchToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public SearchToolbarBinding(Object obj, View view, int i, Toolbar toolbar) {
        super(obj, view, i);
        this.toolbar = toolbar;
    }
}
