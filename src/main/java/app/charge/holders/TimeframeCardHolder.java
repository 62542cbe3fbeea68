/*
 * Filter card that edits the start and end of the session history timeframe. Each bind publishes
 * the item's bounds to two static relays, shows each bound as a locale-formatted date or a
 * fallback text, builds a DateFilter per field, and subscribes click handlers for both edit texts
 * plus a DateSelectionHandler on DateFilter.dateEvents, all tied to whileBind. The relays are
 * static, so every instance writes to the same streams; both handlers receive this holder, so the
 * fields set during bind are reachable from them.
 */
package app.charge.holders;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.account.onboarding.DateFilter;
import app.cardinput.TimeframeItem;
import app.ui.items.BoundedRange;
import app.ui.items.StartedAfterRange;
import app.ui.items.StartedBeforeRange;

import io.reactivex.Observable;

import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

import unnamed.DateFieldClickHandler;

/**
 * Filter card for picking the start and end of the session history timeframe.
 */
public final class TimeframeCardHolder extends BaseHolder {

    public static final TimeframeCardHolder Companion = null;

    public final androidx.fragment.app.FragmentManager fragmentManager;

    /**
     * One static pair for the whole class, filled at class load; the Events and Changes fields are
     * these same relays typed as Observable.
     */
    public static final PublishRelay<StartedAfterRange> startedAfterRelay;
    public static final Observable<StartedAfterRange> startedAfterEvents;
    public static final PublishRelay<StartedBeforeRange> startedBeforeRelay;
    public static final Observable<StartedBeforeRange> startedBeforeEvents;
    /** The same streams under the names the filter list reads. */
    public static final Observable<StartedAfterRange> startedAfterChanges;
    public static final Observable<StartedBeforeRange> startedBeforeChanges;

    public final EditText startedAfterEditText;
    public final EditText startedBeforeEditText;

    /**
     * A skeleton for getBestDateTimePattern, not the final pattern; the locale decides field order
     * and separators.
     */
    public String dateFormatPattern;

    /**
     * Text last shown in each field: a formatted date or the fallback string.
     */
    public String startedAfterText;
    public String startedBeforeText;

    /**
     * Second argument to DateFilter.createFilter for the start and end fields respectively.
     */
    public final int defaultAfterMillis;
    public final int defaultBeforeMillis;
    public DateFilter startedAfterFilter;
    public DateFilter startedBeforeFilter;
    /**
     * Set only when the item carries that bound; a bind without one leaves whatever an earlier
     * bind stored.
     */
    public Date startedAfterDate;
    public Date startedBeforeDate;

    @Override
    public void onBind(io.reactivex.disposables.CompositeDisposable whileBind, Object initEvent) {
        TimeframeItem item = (TimeframeItem) initEvent;
        super.onBind(whileBind, item);
        // Pushed before the fields are filled, so subscribers get the item's bounds on every bind,
        // null ones included.
        startedAfterRelay.accept(new StartedAfterRange(item.range.startMillis));
        startedBeforeRelay.accept(new StartedBeforeRange(item.range.endMillis));

        Observable<Object> afterClicks = com.jakewharton.rxbinding2.view.RxView.clicks(startedAfterEditText);
        // The same handler class serves both fields, told apart by 0 here and 1 below.
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(afterClicks, new DateFieldClickHandler(0, this), null, null), whileBind);

        Observable<Object> beforeClicks = com.jakewharton.rxbinding2.view.RxView.clicks(startedBeforeEditText);
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(beforeClicks, new DateFieldClickHandler(1, this), null, null), whileBind);

        // Start of the timeframe: "anytime" unless the item carries a start
        BoundedRange afterRange = item.range;
        // Starts as the current time, so with a null start the field reads anytime while the
        // filter is still built from now.
        Date afterDate = new Date();
        View view = this.itemView;
        startedAfterText = view.getResources().getString(R.string.csh_anytime);
        Number startMillis = afterRange.startMillis;
        if (startMillis != null) {
            afterDate.setTime(startMillis.longValue());
            startedAfterDate = afterDate;
            startedAfterText = formatDate(afterDate);
        }
        // Example: startMillis 0 sets the date to the epoch, so createFilter gets 0 and
        // defaultAfterMillis, 1000.
        startedAfterFilter = DateFilter.createFilter(afterDate.getTime(), defaultAfterMillis);
        startedAfterEditText.setText(startedAfterText);

        // End of the timeframe: the current time unless the item carries an end
        BoundedRange beforeRange = item.range;
        // Same steps as the start field, with csh_current_time as fallback and
        // defaultBeforeMillis.
        Date beforeDate = new Date();
        View view2 = this.itemView;
        startedBeforeText = view2.getResources().getString(R.string.csh_current_time);
        Number endMillis = beforeRange.endMillis;
        if (endMillis != null) {
            beforeDate.setTime(endMillis.longValue());
            startedBeforeDate = beforeDate;
            startedBeforeText = formatDate(beforeDate);
        }
        startedBeforeFilter = DateFilter.createFilter(beforeDate.getTime(), defaultBeforeMillis);
        startedBeforeEditText.setText(startedBeforeText);

        // Subscribed last, once both filters and texts are set for this bind.
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(DateFilter.dateEvents, new DateSelectionHandler(this), null, null), whileBind);
    }

    static {
        PublishRelay<StartedAfterRange> create = PublishRelay.create();
        startedAfterRelay = create;
        startedAfterEvents = startedAfterRelay;
        PublishRelay<StartedBeforeRange> create2 = PublishRelay.create();
        startedBeforeRelay = create2;
        startedBeforeEvents = startedBeforeRelay;
        startedAfterChanges = startedAfterRelay;
        startedBeforeChanges = startedBeforeRelay;
    }

    /**
     * Joda DateTime reads the milliseconds in the default time zone; the locale-specific pattern
     * from the skeleton then formats it.
     */
    public final String formatDate(Date date) {
        DateTime dateTime = new DateTime(date.getTime()); //convert your unix timestamp to DateTime
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), dateFormatPattern); /*returns specific pattern for the current locale, according to your date pattern. */
        String formatted = org.joda.time.format.DateTimeFormat.forPattern(bestDateTimePattern).print(dateTime); //gets the date in the format pre-set.
        return formatted;
    }

    public TimeframeCardHolder(HolderInflater inflater, androidx.fragment.app.FragmentManager fragmentManager) {
        super(inflater, R.layout.item_session_history_filters_timeframe_card);
        this.fragmentManager = fragmentManager;
        startedAfterEditText = (EditText) itemView.findViewById(R.id.start_time_edittext);
        startedBeforeEditText = (EditText) itemView.findViewById(R.id.end_time_edittext);

        dateFormatPattern = "dd/MM/yyyy";

        defaultAfterMillis = 1000;
        defaultBeforeMillis = 2000;
    }

}
