/*
 * Radio-button row for one report option. The constructor resolves the report data's text resource
 * into text, and selected starts false. Selections go through clickRelay, exposed as clicks, and
 * carry the report data, so a subscriber can tell which option was picked.
 */
package app.ui.items;

import android.content.Context;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.reports.ChargePointReports;

import app.charge.spacing.RowItem;

import io.reactivex.Observable;

public final class RadioButtonItem2 extends androidx.databinding.BaseObservable implements RowItem {
    public final Context context;
    public final ChargePointReports.ReportData reportData;
    public String text;
    public boolean selected;
    public final PublishRelay<ChargePointReports.ReportData> clickRelay;
    public final Observable<ChargePointReports.ReportData> clicks;

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_radio_button;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    public RadioButtonItem2(Context context, ChargePointReports.ReportData reportData) {
        super();
        this.context = context;
        this.reportData = reportData;
        // Looked up once here; text and selected can be changed later, but this class never
        // notifies binding observers when they do.
        String label = this.context.getString(this.reportData.getTextId());
        this.text = label;
        PublishRelay clickRelay = PublishRelay.create();
        this.clickRelay = clickRelay;
        // clicks is the same relay typed as an Observable, so subscribers cannot push into it.
        this.clicks = this.clickRelay;
    }
}
