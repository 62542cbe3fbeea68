package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinobex.home_charging.R;

import app.ui.items.ChargeTokenItem;

/**
 * A charge token row (item_hc_charge_token): its name, the date it was added, the selected mark
 * and the bar that holds its menu.
 */
public abstract class ChargeTokenItemBinding extends AbstractViewBinding {

    public final TextView txtName;
    public final TextView txtDate;
    public final ImageView imgSelected;
    public final Toolbar itemBar;
    private ChargeTokenItem viewModel;

    public ChargeTokenItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.txtName = root.findViewById(R.id.txt_name);
        this.txtDate = root.findViewById(R.id.txt_date);
        this.imgSelected = root.findViewById(R.id.img_selected);
        this.itemBar = root.findViewById(R.id.item_bar);
    }

    public ChargeTokenItem getViewModel() {
        return viewModel;
    }

    public void setViewModel(ChargeTokenItem viewModel) {
        this.viewModel = viewModel;
    }
}
