package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import com.brinobex.home_charging.R;

/**
 * The pairing sheet's views: the message that tells how the search goes.
 */
public abstract class BlePairingCpBinding extends AbstractViewBinding {

    public final TextView txtMessage;

    public BlePairingCpBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        txtMessage = root.findViewById(R.id.txt_message);
    }
}
