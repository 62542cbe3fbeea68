/*
 * Wraps the session history layout root in the shared base binding with zero observed fields, and
 * adds no views.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_session_history.
 */
public class FragmentSessionHistoryBinding extends AbstractViewBinding {

    public FragmentSessionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
