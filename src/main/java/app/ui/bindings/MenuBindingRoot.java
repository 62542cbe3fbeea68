package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;

/**
 * The side menu (fragment_more): the account header and the rows shown when logged in
 * (view_side_menu_header, view_more_logged_in), the log-in row shown when not, and the list of rows
 * to the other screens.
 */
public abstract class MenuBindingRoot extends AbstractViewBinding {

    public final View header;

    public final View loggedIn;

    public final TextView logIn;

    public final RecyclerView rows;

    public final TextView logOut;

    public MenuBindingRoot(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.header = root.findViewById(R.id.side_menu_header);
        this.loggedIn = root.findViewById(R.id.more_logged_in);
        this.logIn = root.findViewById(R.id.menu_log_in);
        this.rows = root.findViewById(R.id.menu_rows);
        this.logOut = root.findViewById(R.id.menu_log_out);
    }
}
