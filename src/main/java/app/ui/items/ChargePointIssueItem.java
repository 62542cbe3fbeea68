/*
 * Clickable list row for one charge point report type. The constructor turns the report's text
 * resource into a string and pairs it with a right-arrow drawable as the button data. The click
 * action, perform, pushes the report into clickRelay, which reaches subscribers of clicks.
 */
package app.ui.items;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.reports.ChargePointReports;
import com.brinobex.ui_components.views.TextImageRightButton;

import app.action.ClickAction;
import app.charge.spacing.RowItem;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ChargePointIssueItem extends androidx.databinding.BaseObservable implements RowItem, ClickAction {
    public final Context context;
    public final ChargePointReports reports;
    public final TextImageRightButton.ButtonData buttonData;
    public final PublishRelay<ChargePointReports> clickRelay;
    public final Observable<ChargePointReports> clicks;

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_charge_point_issue_type;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public void perform() {
        // Emits the report this row was built with, so a single subscriber can tell the rows apart
        // by value.
        this.clickRelay.accept(this.reports);
    }

    public ChargePointIssueItem(Context context, ChargePointReports chargePointReports) {
        super();
        this.context = context;
        this.reports = chargePointReports;
        // The text is resolved once, at construction, and stored, so it does not follow later
        // resource changes. getTextId must name a string resource.
        String text = this.context.getString(this.reports.getData().getTextId());
        Drawable drawable = this.context.getDrawable(R.drawable.ic_arrow_right);
        // getDrawable can return null; this check throws at once, so button data is never built
        // with a null image.
        Intrinsics.checkNotNull(drawable);
        this.buttonData = new TextImageRightButton.ButtonData(text, drawable);
        PublishRelay clickRelay = PublishRelay.create();
        this.clickRelay = clickRelay;
        this.clicks = this.clickRelay;
    }
}
