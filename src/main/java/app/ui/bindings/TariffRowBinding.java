/*
 * Looks up the icon, title and subtitle by id in the root once and exposes them as final fields;
 * with no variables or observed fields, callers set these views directly.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinobex.home_charging.R;

/**
 * The views of a tariff row (item_tariffs_row) as TariffRowItem reads them.
 */
public abstract class TariffRowBinding extends AbstractViewBinding {

    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    public TariffRowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        icon = root.findViewById(R.id.icon);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
    }
}
