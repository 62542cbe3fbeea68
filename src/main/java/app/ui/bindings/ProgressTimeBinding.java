/*
 * Holds a circular progress indicator and a time text view that a subclass constructor passes in,
 * on top of the data binding base.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base for a circular progress indicator with the remaining time beside it.
 */
public abstract class ProgressTimeBinding extends ViewDataBinding {

    public final CircularProgressIndicator progressBar;

    public final TextView timeText;

    public ProgressTimeBinding(Object bindingComponent, View root, int localFieldCount,
            CircularProgressIndicator progressBar, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.timeText = timeText;
    }

    /**
     * Returns false for every id, so no binding variable is accepted and callers fill both views
     * directly.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
