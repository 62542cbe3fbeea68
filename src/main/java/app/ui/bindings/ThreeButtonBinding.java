/*
 * Base for a layout with negative, positive and suggestion buttons kept as final fields. No
 * variables are bound, so setVariable returns false for every id.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding extends ViewDataBinding {

    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final AppCompatButton suggestionButton;

    /**
     * The buttons arrive in this order: negative, positive, suggestion.
     */
    public ThreeButtonBinding(Object obj, View view, int i, AppCompatButton appCompatButton,
            AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, TextView textView) {
        super(obj, view, i);
        this.negativeButton = appCompatButton;
        this.positiveButton = appCompatButton2;
        this.suggestionButton = appCompatButton3;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
