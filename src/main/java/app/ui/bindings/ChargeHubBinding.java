package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.ListLayout;

import app.core.layout.databinding.ViewActionBinding;

/**
 * Binding of the start-charging screen (activity_start_session): the title, the list of charge
 * cards and the action buttons' container.
 */
public class ChargeHubBinding extends AbstractViewBinding {

    public final TextView title;
    public final ListLayout listLayout;
    /** The container of the start screen's action buttons. */
    public final LinearLayout actions;
    /** The start button of the ActionButtonsView in {@link #actions}, set by the graph. */
    public ViewActionBinding startButton;

    /** The model WidgetHolder sets; no view of the start screen shows it. */
    protected app.account.onboarding.WidgetModel model;

    public ChargeHubBinding(View root) {
        super(null, root, 0);
        this.title = root.findViewById(R.id.start_session_title);
        this.listLayout = root.findViewById(R.id.start_session_list);
        this.actions = root.findViewById(R.id.start_session_actions);
    }

    public void setModel(app.account.onboarding.WidgetModel model) {
        this.model = model;
    }
}
