package app.charge.holders;

import io.reactivex.functions.Consumer;

/**
 * Keeps what was typed in a missing-vehicle row as the last entered text and hands it on to the
 * rows' shared text stream.
 */
public final class TextChangedConsumer<T> implements Consumer<CharSequence> {
    public final ReportMissingVehicleHolder holder;

    public TextChangedConsumer(ReportMissingVehicleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(CharSequence text) {
        ReportMissingVehicleHolder.lastEnteredText = text.toString();
        ReportMissingVehicleHolder.textChangesRelay.accept(text.toString());
    }
}
