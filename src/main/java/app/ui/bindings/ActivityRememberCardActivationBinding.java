/*
 * Wraps the card activation reminder layout's root view and exposes its activate button for the
 * screen to wire up.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of activity_remember_card_activation: the reminder's text and its activate button.
 */
public class ActivityRememberCardActivationBinding extends AbstractViewBinding {

    public final Button activate;

    public ActivityRememberCardActivationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looked up once at construction; it is null if the layout has no view with this id.
        this.activate = root.findViewById(R.id.remember_card_activate);
    }
}
