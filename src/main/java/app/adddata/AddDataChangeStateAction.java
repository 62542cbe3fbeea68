package app.adddata;

import com.brinobex.ui_components.views.AddDataView;

import com.jakewharton.rxrelay2.Relay;

/**
 * What an AddDataView does when tapped: hands the action its state asks for (Add while empty,
 * Clear while filled) to the consumer.
 */
public final class AddDataChangeStateAction implements AddDataView.ChangeStateAction {
    public final Relay<AddDataView.DataAction> consumer;

    public AddDataChangeStateAction(Relay<AddDataView.DataAction> consumer) {
        this.consumer = consumer;
    }
}
