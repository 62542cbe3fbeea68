package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that expose no views beyond the root View passed in.
 */
public abstract class AbstractViewBinding extends ViewDataBinding {

    public AbstractViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
