/*
 * Row whose label follows a per-item stream. bind pushes the item into a behavior relay. A
 * switchMap set up once in the constructor writes the item's value to the binding and switches to
 * that item's trigger stream, whose strings become the label. Because of switchMap, only the
 * latest item's trigger updates the label. Clicks on the binding's clickable view are exposed as
 * UiEvent values.
 */
package app.charge.holders;

import android.view.View;

import app.cardinput.RelayItem;
import app.charge.spacing.ItemViewHolder;
import app.rx.ValueObserver;
import app.ui.bindings.RelayBinding;

import com.brinobex.presentation.view.event.UiEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

public class RelayBindingHolder extends ItemViewHolder<RelayItem> {

    public final Observable<UiEvent> uiEvents;
    public final RelayBinding binding;
    /**
     * BehaviorRelay keeps the latest item, so a subscriber added later still receives it.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<RelayItem> inputRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();


    public RelayBindingHolder(View androidView, CompositeDisposable disposables) {
        super(androidView);

        this.binding = ((RelayBinding) androidx.databinding.DataBindingUtil.bind(androidView));
        // setValue runs inside switchMap, synchronously on the thread that calls bind.
        Observable<String> triggers = this.inputRelay.switchMap(new Function<RelayItem, Observable<String>>() {
            @Override
            public Observable<String> apply(RelayItem item) {
                RelayBindingHolder.this.binding.setValue(item.value);
                return item.trigger.toObservable();
            }
        });
        ValueObserver<String> observer = new ValueObserver<String>() {
            @Override
            public void onValue(String value) {
                RelayBindingHolder.this.binding.setLabel(value);
            }
        };

        // Subscribed once for the holder's lifetime. The observer is tracked by the caller's
        // composite, not per bind.
        triggers.subscribe(observer);
        disposables.add(observer);

        // Not subscribed here; every click maps to the same UiEvent.INSTANCE.
        Observable<UiEvent> event = com.jakewharton.rxbinding2.view.RxView.clicks(this.binding.clickableView).map(
                new Function<Object, UiEvent>() {
                    @Override
                    public UiEvent apply(Object value2) {
                        return UiEvent.INSTANCE;
                    }
                });
        this.uiEvents = event;
    }

    @Override
    public void bind(RelayItem item) {
        this.inputRelay.accept(item);
    }
}
