package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import com.brinobex.home_charging.R;

/**
 * The side menu (fragment_more): the account header and the rows shown when logged in
 * (view_side_menu_header, view_more_logged_in), the log-in row shown when not, and the rows to the
 * other screens.
 */
public abstract class MenuBindingRoot extends AbstractViewBinding {

    public final View header;

    public final View loggedIn;

    public final TextView logIn;

    public final TextView chargeCards;

    public final TextView sessionHistory;

    public final TextView vehicles;

    public final TextView filters;

    public final TextView logOut;

    public MenuBindingRoot(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.header = root.findViewById(R.id.side_menu_header);
        this.loggedIn = root.findViewById(R.id.more_logged_in);
        this.logIn = root.findViewById(R.id.menu_log_in);
        this.chargeCards = root.findViewById(R.id.menu_charge_cards);
        this.sessionHistory = root.findViewById(R.id.menu_session_history);
        this.vehicles = root.findViewById(R.id.menu_vehicles);
        this.filters = root.findViewById(R.id.menu_filters);
        this.logOut = root.findViewById(R.id.menu_log_out);
    }
}
