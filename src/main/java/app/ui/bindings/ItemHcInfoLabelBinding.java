package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

import app.ui.items.InfoLabelItem;

/**
 * Binding of item_hc_info_label: the row's icon, title and change arrow (set by its holder) and
 * its value (the item's text), shown again whenever the item changes.
 */
public class ItemHcInfoLabelBinding extends ObservedItemBinding {

    public final ImageView imgIcon;
    public final TextView txtTitle;
    public final TextView txtValue;
    public final View imgChange;

    public InfoLabelItem mItem;

    public ItemHcInfoLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.imgIcon = root.findViewById(R.id.img_icon);
        this.txtTitle = root.findViewById(R.id.txt_title);
        this.txtValue = root.findViewById(R.id.txt_value);
        this.imgChange = root.findViewById(R.id.img_change);
    }

    public void setItem(InfoLabelItem item) {
        mItem = item;
        watch(item);
    }

    @Override
    protected void show() {
        txtValue.setText(mItem.text);
        txtValue.setVisibility(mItem.text == null ? View.GONE : View.VISIBLE);
    }
}
