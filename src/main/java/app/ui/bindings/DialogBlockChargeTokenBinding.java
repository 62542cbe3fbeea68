/*
 * Binds the block charge token dialog, looking up once from the root the message view and the
 * confirmation input for the dialog code to use.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of dialog_block_charge_token: the message naming the card and the confirmation input.
 */
public class DialogBlockChargeTokenBinding extends AbstractViewBinding {

    public final TextView blockMessageView;
    public final EditText blockConfirmView;

    public DialogBlockChargeTokenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.blockMessageView = root.findViewById(R.id.block_message_view);
        // This is null if the inflated layout has no view with this id.
        this.blockConfirmView = root.findViewById(R.id.block_confirm_view);
    }
}
