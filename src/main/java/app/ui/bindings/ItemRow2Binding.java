/*
 * Binds item_row_2 by finding its row_2_text view, casting it to TextView and passing it, with
 * zero local fields, to RowItemBinding.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of item_row_2.
 */
public class ItemRow2Binding extends RowItemBinding {

    public ItemRow2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.row_2_text));
    }
}
