package app.ui.bindings;

import android.view.View;

import androidx.databinding.Observable;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import app.ui.items.StartStopSessionItem;

/**
 * Binding of the start/stop row (item_hc_start_stop_session): the button shows the item's title
 * and state, again whenever the item changes.
 */
public abstract class StartStopSessionBinding extends AbstractViewBinding {

    public final HcPrimaryButtonView startStopButton;

    public StartStopSessionItem mItem;

    private final Observable.OnPropertyChangedCallback itemChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            show();
        }
    };

    public StartStopSessionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.startStopButton = root.findViewById(R.id.start_stop_button);
    }

    public void setItem(StartStopSessionItem item) {
        if (mItem != null) {
            mItem.removeOnPropertyChangedCallback(itemChanged);
        }
        mItem = item;
        item.addOnPropertyChangedCallback(itemChanged);
        show();
    }

    private void show() {
        startStopButton.setTextButton(mItem.title);
        startStopButton.setState(mItem.state);
    }
}
