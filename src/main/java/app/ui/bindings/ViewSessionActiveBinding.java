package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

import app.ui.items.SecondaryText;

/**
 * Binding of view_session_active: the running session's card, one button showing its text.
 */
public class ViewSessionActiveBinding extends ButtonModelBinding {

    public ViewSessionActiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.button));
    }

    @Override
    public void setModel(SecondaryText model) {
        this.model = model;
        button.setText(model.value);
    }
}
