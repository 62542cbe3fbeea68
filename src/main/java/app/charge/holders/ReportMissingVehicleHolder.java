/*
 * Binds a text-input row. On each bind it sets the hint and helper text, restores any stored text
 * into the edit field, and subscribes to text changes and to clicks on the clear button, handing
 * each to a consumer built with this holder. Both subscriptions join the bind-scoped composite and
 * end on rebind or unbind. A static relay and a static last-text field are shared across all
 * instances.
 */
package app.charge.holders;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.cardinput.ReportMissingVehicleItem;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public final class ReportMissingVehicleHolder extends BaseHolder<ReportMissingVehicleItem> {
    /**
     * Static, so it holds the non-null text most recently restored by any instance.
     */
    public static String lastEnteredText;

    @SuppressWarnings("StaticVariableMayNotBeInitialized")
    public static final PublishRelay<String> textChangesRelay;
    public static final Observable<String> textChanges;

    static {
        // Created once per class load; textChanges is the same relay, typed as an Observable.
        PublishRelay<String> p = PublishRelay.create();
        textChangesRelay = p;
        textChanges = textChangesRelay;
    }

    public static final ReportMissingVehicleHolder EMPTY_HOLDER = null;
    /**
     * Field initializers run after the superclass constructor, so itemView is already inflated
     * when these lookups happen.
     */
    public final TextInputLayout textInputLayout = (TextInputLayout) itemView.findViewById(R.id.text_input_layout);
    public final EditText editText = (EditText) itemView.findViewById(R.id.edit_text);
    public final TextView helperText = (TextView) itemView.findViewById(R.id.helper_text);
    public final ImageButton clearButton = (ImageButton) itemView.findViewById(R.id.clear);

    public ReportMissingVehicleHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_report_missing_vehicle);
    }

    @Override
    public void onBind(CompositeDisposable whileBind, ReportMissingVehicleItem item) {
        super.onBind(whileBind, item);
        TextInputLayout textInputLayout = ReportMissingVehicleHolder.this.textInputLayout;
        textInputLayout.setHint(item.hint);

        TextView helperText = ReportMissingVehicleHolder.this.helperText;
        helperText.setText(item.helperText);

        final String storedText = item.text;
        // When item.text is null, neither the field nor lastEnteredText is touched.
        if (storedText != null) {
            lastEnteredText = storedText;
            // bind has already cleared the previous subscriptions and the new one is made below,
            // so no subscriber sees this restore as an edit. RxTextView.textChanges then emits the
            // current text on subscribe, so the restored text arrives as the first value.
            ReportMissingVehicleHolder.this.editText.setText(storedText);
        }

        // Errors go to ON_ERROR_MISSING; the completion and on-subscribe hooks do nothing.
        io.reactivex.rxkotlin.DisposableKt.addTo(
                com.jakewharton.rxbinding2.widget.RxTextView.textChanges(ReportMissingVehicleHolder.this.editText).subscribe(new TextChangedConsumer<Object>(this),
                        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()),
                whileBind
        );

        // Clear-button clicks go to ClearClickedConsumer and last only for this bind.
        io.reactivex.rxkotlin.DisposableKt.addTo(
                com.jakewharton.rxbinding2.view.RxView.clicks(clearButton).subscribe(new ClearClickedConsumer<Object>(this),
                        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()),
                whileBind
        );
    }
}
