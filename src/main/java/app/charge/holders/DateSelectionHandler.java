package app.charge.holders;

import android.widget.EditText;

import app.account.onboarding.DateFilter;
import app.ui.items.StartedAfterRange;
import app.ui.items.StartedBeforeRange;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A day picked in one of the timeframe card's pickers: the field it was picked for shows it, its
 * picker opens there next time, and the bound goes out on the card's relay. The start is the day's
 * first moment, the end its last.
 */
public final class DateSelectionHandler implements Function1<DateFilter.Picked, Unit> {

    public final TimeframeCardHolder holder;

    public DateSelectionHandler(TimeframeCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(DateFilter.Picked picked) {
        if (picked.requestCode == holder.defaultAfterMillis) {
            holder.startedAfterDate = new Date(picked.millis);
            holder.startedAfterText = show(holder.startedAfterEditText, holder.startedAfterDate);
            holder.startedAfterFilter = DateFilter.createFilter(picked.millis, holder.defaultAfterMillis);
            TimeframeCardHolder.startedAfterRelay.accept(new StartedAfterRange(picked.millis));
        } else if (picked.requestCode == holder.defaultBeforeMillis) {
            Calendar nextDay = Calendar.getInstance();
            nextDay.setTimeInMillis(picked.millis);
            nextDay.add(Calendar.DAY_OF_MONTH, 1);
            long end = nextDay.getTimeInMillis() - 1;
            holder.startedBeforeDate = new Date(end);
            holder.startedBeforeText = show(holder.startedBeforeEditText, holder.startedBeforeDate);
            holder.startedBeforeFilter = DateFilter.createFilter(picked.millis, holder.defaultBeforeMillis);
            TimeframeCardHolder.startedBeforeRelay.accept(new StartedBeforeRange(end));
        }
        return Unit.INSTANCE;
    }

    private String show(EditText field, Date date) {
        String text = holder.formatDate(date);
        field.setText(text);
        return text;
    }
}
