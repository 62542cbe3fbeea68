/*
 * Binds a charge point status row to its item. setItem stores the item and hands it to the
 * observing base through watch, and show copies the item's title, subtitle, icon, highlight and
 * enabled state onto the views looked up in the constructor. show reads mItem, so it relies on
 * setItem having run first.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinobex.home_charging.R;

import app.ui.items.ChargePointStatusItem;

/**
 * Binding of a charge point status row (item_hc_charge_point_status): the item's title, subtitle
 * and icon, shown again whenever the item changes; a row that is not enabled takes no taps.
 */
public abstract class ChargePointStatusBinding extends ObservedItemBinding {

    public final View statusLayout;
    public final ImageView imgStatusIcon;
    public final TextView txtStatusTitle;
    public final TextView txtStatusSubtitle;

    public ChargePointStatusItem mItem;

    public ChargePointStatusBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.statusLayout = root.findViewById(R.id.status_layout);
        this.imgStatusIcon = root.findViewById(R.id.img_status_icon);
        this.txtStatusTitle = root.findViewById(R.id.txt_status_title);
        this.txtStatusSubtitle = root.findViewById(R.id.txt_status_subtitle);
    }

    public void setItem(ChargePointStatusItem item) {
        mItem = item;
        watch(item);
    }

    @Override
    protected void show() {
        ChargePointStatusItem item = mItem;
        txtStatusTitle.setText(item.statusTitle);
        txtStatusSubtitle.setText(item.subtitle);
        // Only an explicit TRUE shows the subtitle; null or false collapses it with GONE, so it
        // takes no space in the row.
        txtStatusSubtitle.setVisibility(Boolean.TRUE.equals(item.hasSubtitle) ? View.VISIBLE : View.GONE);
        imgStatusIcon.setImageResource(item.statusIcon);
        // The selected state is how the highlight reaches the title view; any selector on that
        // view decides the look.
        txtStatusTitle.setSelected(item.highlighted);
        statusLayout.setEnabled(item.enabled);
    }
}
