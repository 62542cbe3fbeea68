/*
 * Implements the report presenter's view over views that are already in the activity's layout. The
 * constructor builds the input row into its container, and reports() turns clicks on the report
 * button into view models read from the input text. showResult and showError answer each report.
 * Because every view is found through findViewById, the screen has to be built after the
 * activity's layout is set.
 */
package app.charging.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;
import com.jakewharton.rxbinding2.view.RxView;

import app.cardinput.ReportMissingVehicleItem;
import app.charge.holders.ReportMissingVehicleHolder;
import app.charging.flow.ReportMissingVehiclesPresenter;
import app.ui.items.MissingVehicleResultItem;
import app.ui.items.ReportMissingVehicleVM;

import io.reactivex.Observable;

import com.google.android.material.snackbar.Snackbar;

/**
 * The missing-vehicle report screen's content: the make/model row (prefilled with the make and
 * model of a missing-edition report), the report button, and one result row per report sent.
 */
public final class ReportMissingVehiclesScreen implements ReportMissingVehiclesPresenter.View {

    private final Activity activity;
    private final ReportMissingVehicleHolder input;
    private final ViewGroup results;

    public ReportMissingVehiclesScreen(Activity activity, String makeModel) {
        this.activity = activity;
        ViewGroup inputContainer = activity.findViewById(R.id.report_missing_vehicle_input);
        this.results = activity.findViewById(R.id.report_missing_vehicle_results);
        this.input = new ReportMissingVehicleHolder(new HolderInflater(inputContainer));
        inputContainer.addView(input.itemView);
        // A null makeModel is shown as an empty field instead of being handed to the item.
        input.bind(new ReportMissingVehicleItem(activity.getString(R.string.report_missing_vehicle_hint),
                activity.getString(R.string.report_missing_vehicle_helper), makeModel == null ? "" : makeModel));
    }

    @Override
    public Observable<ReportMissingVehicleVM> reports() {
        // Each click reads the text at that moment. The other two fields of the view model are
        // always null from this screen.
        return RxView.clicks(activity.findViewById(R.id.report_vehicle_button))
                .map(click -> new ReportMissingVehicleVM(input.editText.getText().toString(), null, null));
    }

    @Override
    public void showResult(String vehicle) {
        MissingVehicleResultItem item = new MissingVehicleResultItem(vehicle);
        android.view.View row = LayoutInflater.from(activity).inflate(item.getLayoutRes(), results, false);
        new MissingVehicleResultItem.Factory().createHolder(row).bind(item);
        // Rows accumulate, one for each showResult call, and the input is cleared afterwards so
        // the next report starts empty.
        results.addView(row);
        input.editText.setText("");
    }

    @Override
    public void showError() {
        Snackbar.make(results, R.string.report_missing_vehicle_failed, Snackbar.LENGTH_LONG).show();
    }
}
