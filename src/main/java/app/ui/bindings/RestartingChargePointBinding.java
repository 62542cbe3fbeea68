/*
 * Holds the toolbar, button, progress indicator, container and message text that a subclass
 * constructor passes in, each final once set. No data binding variable is accepted, so the
 * screen's views are filled by callers through these fields.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * Base for the screen shown while the charge point restarts after a firmware update.
 */
public abstract class RestartingChargePointBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public final HcPrimaryButtonView button;

    public final CircularProgressIndicator progressIndicator;

    public final ConstraintLayout container;

    public final TextView messageText;

    public RestartingChargePointBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
            HcPrimaryButtonView button, CircularProgressIndicator progressIndicator, ConstraintLayout container,
            TextView messageText) {
        // The base must be built first, as Java requires the super call before the fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.button = button;
        this.progressIndicator = progressIndicator;
        this.container = container;
        this.messageText = messageText;
    }

    /**
     * Returning false for every id tells generic callers that no variable with that id exists
     * here.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
