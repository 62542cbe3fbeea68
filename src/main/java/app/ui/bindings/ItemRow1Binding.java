package app.ui.bindings;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of item_row_1: a label and a value side by side (LinkRowItem).
 */
public class ItemRow1Binding extends AbstractViewBinding {

    public final TextView labelTextView;
    public final TextView valueTextView;

    public ItemRow1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        labelTextView = root.findViewById(R.id.label_text_view);
        valueTextView = root.findViewById(R.id.value_text_view);
    }

    public void setLabel(SpannableString label) {
        labelTextView.setText(label);
    }

    /** A null value hides the value view. */
    public void setValue(SpannableString value) {
        valueTextView.setText(value);
        valueTextView.setVisibility(value == null ? View.GONE : View.VISIBLE);
    }
}
