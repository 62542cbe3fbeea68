/*
 * Binds activity_faq_legal through the base view binding, passing zero as its count of local
 * fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_faq_legal.
 */
public class ActivityFaqLegalBinding extends AbstractViewBinding {

    public ActivityFaqLegalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
