package app.ui.bindings;

import android.view.View;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import app.ui.items.StartStopSessionItem;

/**
 * Binding of the start/stop row (item_hc_start_stop_session): the button shows the item's title
 * and state, again whenever the item changes.
 */
public abstract class StartStopSessionBinding extends ObservedItemBinding {

    public final HcPrimaryButtonView startStopButton;

    public StartStopSessionItem mItem;

    public StartStopSessionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.startStopButton = root.findViewById(R.id.start_stop_button);
    }

    public void setItem(StartStopSessionItem item) {
        mItem = item;
        watch(item);
    }

    @Override
    protected void show() {
        startStopButton.setTextButton(mItem.title);
        startStopButton.setState(mItem.state);
    }
}
