package app.charge.holders;

import io.reactivex.functions.Consumer;

/**
 * Empties a missing-vehicle row's text field when its clear button is tapped.
 */
public final class ClearClickedConsumer<T> implements Consumer<Object> {
    public final ReportMissingVehicleHolder holder;

    public ClearClickedConsumer(ReportMissingVehicleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object click) {
        holder.editText.setText("");
    }
}
