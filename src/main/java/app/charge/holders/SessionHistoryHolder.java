/*
 * Row holder for one charging session in the history list. The constructor looks up four text
 * views once; each bind fills them from a SessionHistoryItem and subscribes to row clicks, which
 * publish that item to a static relay shared by every instance. Selection changes swap the row
 * background.
 */
package app.charge.holders;

import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.cardinput.SessionHistoryItem;

import io.reactivex.Observable;

public final class SessionHistoryHolder extends BaseHolder implements SelectionListener {

    public static final SessionHistoryHolder Companion = null;

    public final TextView addressView;

    public final TextView durationView;

    public final TextView startedView;

    public final TextView volumeView;

    public static final PublishRelay<SessionHistoryItem> itemRelay;

    public static final Observable<SessionHistoryItem> itemEvents;

    @Override
    public void onBind(io.reactivex.disposables.CompositeDisposable whileBind, Object initEvent) {
        // initEvent must be a SessionHistoryItem; any other type fails here with
        // ClassCastException before any text is set.
        SessionHistoryItem item = (SessionHistoryItem) initEvent;
        super.onBind(whileBind, item);
        TextView addressView = this.addressView;
        addressView.setText(item.address);
        TextView durationView = this.durationView;
        durationView.setText(item.duration);
        TextView startedView = this.startedView;
        startedView.setText(item.started);
        TextView volumeView = this.volumeView;
        volumeView.setText(item.volume);
        Observable<Object> clicks = com.jakewharton.rxbinding2.view.RxView.clicks(this.itemView);
        // Adding the subscription to whileBind ties it to this bind, so disposing that container
        // stops a recycled row from reporting its old item.
        io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(clicks, new ItemClickHandler(item), null, null), whileBind);
    }

    @Override
    public void onSelected(int i) {
        // i is a drawable or color resource id applied as the background, not a position.
        this.itemView.setBackgroundResource(i);
    }

    public SessionHistoryHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_session_home_history);
        this.addressView = (TextView) this.itemView.findViewById(R.id.address);
        this.durationView = (TextView) this.itemView.findViewById(R.id.duration);
        this.startedView = (TextView) this.itemView.findViewById(R.id.started);
        this.volumeView = (TextView) this.itemView.findViewById(R.id.value_volume);
    }

    static {
        // One relay for the whole class; itemEvents is the same object exposed as an Observable,
        // so subscribers see clicks from all rows.
        PublishRelay<SessionHistoryItem> create = PublishRelay.create();
        itemRelay = create;
        itemEvents = itemRelay;
    }
}
