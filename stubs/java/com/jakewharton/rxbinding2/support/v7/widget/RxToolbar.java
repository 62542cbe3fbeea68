/*
 * Stand-in for rxbinding2's appcompat-v7 module (served only for the old support library, not for
 * androidx): the menu item clicks of an androidx Toolbar as an Observable.
 */
package com.jakewharton.rxbinding2.support.v7.widget;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

public final class RxToolbar {

    private RxToolbar() {
    }

    /** Emits each menu item clicked; the listener is set on subscribe and cleared on dispose. */
    public static Observable<MenuItem> itemClicks(Toolbar view) {
        return Observable.create(emitter -> {
            MainThreadDisposable.verifyMainThread();
            view.setOnMenuItemClickListener(item -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(item);
                }
                return true;
            });
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.setOnMenuItemClickListener(null);
                }
            });
        });
    }
}
