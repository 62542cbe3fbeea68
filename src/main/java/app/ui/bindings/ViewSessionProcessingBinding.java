/*
 * Finds the session card text by id; setModel stores the model in the base's field and shows its
 * value in that text.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

import app.ui.items.TitleText;

/**
 * Binding of view_session_processing: the line of a session that is being started.
 */
public class ViewSessionProcessingBinding extends ProcessingBinding {

    public final TextView text;

    public ViewSessionProcessingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.text = root.findViewById(R.id.session_card_text);
    }

    @Override
    public void setModel(TitleText model) {
        this.model = model;
        // A null model fails here when value is read, so callers must pass one.
        text.setText(model.value);
    }
}
