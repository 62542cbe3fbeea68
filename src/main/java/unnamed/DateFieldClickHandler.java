package unnamed;

import app.account.onboarding.DateFilter;
import app.charge.holders.TimeframeCardHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on one of the timeframe card's fields: field 0 (the start) or 1 (the end) opens that
 * field's date picker.
 */
public final class DateFieldClickHandler implements Function1<Object, Unit> {

    public final int field;

    public final TimeframeCardHolder holder;

    public DateFieldClickHandler(int field, TimeframeCardHolder holder) {
        this.field = field;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Object click) {
        DateFilter filter = field == 0 ? holder.startedAfterFilter : holder.startedBeforeFilter;
        filter.showNow(holder.fragmentManager, field == 0 ? "startedAfter" : "startedBefore");
        return Unit.INSTANCE;
    }
}
