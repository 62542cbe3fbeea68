/*
 * Base for a progress screen. It keeps the toolbar, the linear progress indicator, the root
 * ConstraintLayout and the message, progress and time text views as final fields so fragments can
 * update them directly. No variables are bound, so setVariable returns false for every id.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout layout;

    public final LinearProgressIndicator progressIndicator;

    public final TextView messageText;

    public final TextView progressText;

    public final TextView timeText;

    public final Toolbar toolbar;

    /**
     * The text views are taken in this order: message, progress, time.
     */
    public ProgressToolbarBinding(Object obj, View view, int i, Toolbar toolbar2,
            LinearProgressIndicator linearProgressIndicator, ConstraintLayout constraintLayout,
            TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.toolbar = toolbar2;
        this.progressIndicator = linearProgressIndicator;
        this.layout = constraintLayout;
        this.messageText = textView;
        this.progressText = textView2;
        this.timeText = textView3;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
