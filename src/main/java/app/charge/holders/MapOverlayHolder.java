/*
 * Row that covers an area with a clickable overlay. Each bind sets the row's minimum height from
 * the item's dimension resource and forwards every click on the whole row to a class-wide relay.
 * The click subscription joins the bind-scoped composite, so clicks are reported only until the
 * next bind or unbind.
 */
package app.charge.holders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.cardinput.MapOverlayItem;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public final class MapOverlayHolder extends BaseHolder<MapOverlayItem> {

    @SuppressWarnings("StaticVariableMayNotBeInitialized")
    public final static PublishRelay<Object> overlayRelay;
    public final static Observable<Object> overlayClicks;

    static {
        // Created once per class load and shared by all instances; overlayClicks is the same
        // relay, typed as an Observable.
        PublishRelay<Object> o = PublishRelay.create();
        overlayRelay = o;
        overlayClicks = overlayRelay;
    }

    public MapOverlayHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_map_overlay);
    }

    @Override
    public void onBind(CompositeDisposable whileBind, MapOverlayItem item) {
        super.onBind(whileBind, item);
        View itemView = this.itemView;
        Context context = itemView.getContext();
        Resources resources = context.getResources();
        // minHeightRes is a dimension resource id, converted to whole pixels for the current
        // display.
        itemView.setMinimumHeight(resources.getDimensionPixelSize(item.minHeightRes));
        // Passes on the raw click object, not a mapped value.
        io.reactivex.rxkotlin.DisposableKt.addTo(
                app.ext.SubscribeBy.observable(com.jakewharton.rxbinding2.view.RxView.clicks(this.itemView),
                        click -> { overlayRelay.accept(click); return kotlin.Unit.INSTANCE; },
                        null, null),
                whileBind
        );
    }
}
