/*
 * Binds the charge cards option row: the message and link button are looked up once from the root,
 * and the row's item is stored for the holder to use.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcLinkButtonView;

import app.ui.items.ChargeCardOptionItem;

/**
 * The charge cards row as ChargeCardOptionItem's holder binds it: its message and its link.
 */
public abstract class ChargeCardOptionBinding extends AbstractViewBinding {

    public final TextView txtMessage;
    public final HcLinkButtonView linkButton;
    public ChargeCardOptionItem mViewModel;

    public ChargeCardOptionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.txtMessage = root.findViewById(R.id.txt_message);
        this.linkButton = root.findViewById(R.id.link_button);
    }

    /**
     * Stores the item without touching the views; no view is refreshed by this call.
     */
    public void setViewModel(ChargeCardOptionItem viewModel) {
        this.mViewModel = viewModel;
    }
}
