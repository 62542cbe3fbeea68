package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;

/**
 * Binding of the "My charge point" tab (fragment_hc_my_charge_point): the app bar, the main
 * layout under it, the plain and the charging home images, and the list of status rows.
 */
public abstract class ChargePointLayoutBinding extends AbstractViewBinding {

    public final Toolbar appBar;

    public final ConstraintLayout mainLayout;

    public final ImageView imgHome;

    public final ImageView imgCalmeLio;

    public final RecyclerView list;

    public ChargePointLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = root.findViewById(R.id.app_bar);
        this.mainLayout = root.findViewById(R.id.main_layout);
        this.imgHome = root.findViewById(R.id.img_home);
        this.imgCalmeLio = root.findViewById(R.id.img_calme_lio);
        this.list = root.findViewById(R.id.list);
    }
}
