/*
 * Base for layouts that include an app bar. It keeps the AppBarBinding that the subclass passes in
 * and accepts no variables, so setVariable returns false for every id.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarHostBinding extends ViewDataBinding {

    public final AppBarBinding appBar;

    public AppBarHostBinding(Object obj, View view, int i, AppBarBinding appBarBinding) {
        super(obj, view, i);
        this.appBar = appBarBinding;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
