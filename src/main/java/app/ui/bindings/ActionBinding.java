/*
 * Base for a binding that holds a SettingsFooterItem view model; setVariable sends variable id 32
 * to the subclass's setViewModel and rejects every other id.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.items.SettingsFooterItem;

public abstract class ActionBinding extends ViewDataBinding {

    public SettingsFooterItem viewModel;

    public ActionBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(SettingsFooterItem settingsFooterItem);

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 32) {
            return false;
        }
        // A value that is neither null nor a SettingsFooterItem throws ClassCastException here.
        setViewModel((SettingsFooterItem) value);
        return true;
    }
}
