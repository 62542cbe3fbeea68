/*
 * Looks up the sheet's main and sub message views once by id in the given root view; nothing else
 * is bound.
 */
package app.core.ui.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.bindings.AbstractViewBinding;

import com.brinobex.home_charging.R;

/**
 * The "could not find my identity code" sheet's texts.
 */
public class FragmentActivateCpCouldNotFindIdBinding extends AbstractViewBinding {

    public final TextView txtMessage;
    public final TextView txtSubMessage;

    public FragmentActivateCpCouldNotFindIdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        txtMessage = root.findViewById(R.id.txt_message);
        txtSubMessage = root.findViewById(R.id.txt_sub_message);
    }
}
