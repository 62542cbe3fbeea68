package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.ListLayout;

import app.ui.items.SecondaryText;
import app.ui.items.SwitchViewModel;

/**
 * Binding of the start-charging screen (activity_start_session): the title, the list of charge
 * cards and the start button.
 */
public class ChargeHubBinding extends AbstractViewBinding {

    public final TextView title;
    public final ListLayout listLayout;
    public final StartButtonBinding startButton;

    /** The model WidgetHolder sets; no view of the start screen shows it. */
    protected app.account.onboarding.WidgetModel model;

    public ChargeHubBinding(View root) {
        super(null, root, 0);
        this.title = root.findViewById(R.id.start_session_title);
        this.listLayout = root.findViewById(R.id.start_session_list);
        this.startButton = new StartButtonBinding(root.findViewById(R.id.start_session_button));
    }

    public void setModel(app.account.onboarding.WidgetModel model) {
        this.model = model;
    }

    /**
     * The start button, bound to a SwitchViewModel: its name is the label, and while it is checked
     * (a start in progress) the button can't be pressed again.
     */
    public static final class StartButtonBinding extends ButtonModelBinding {

        public StartButtonBinding(Button button) {
            super(null, button, 0, button);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (!(value instanceof SwitchViewModel)) {
                return false;
            }
            final SwitchViewModel model = (SwitchViewModel) value;
            model.name.observeForever((Observer<String>) button::setText);
            model.checked.observeForever((Observer<Boolean>) checked -> button.setEnabled(!Boolean.TRUE.equals(checked)));
            return true;
        }

        @Override
        public void setModel(SecondaryText model) {
        }
    }
}
