/*
 * Stand-in for rxbinding2's support-v4 module (served only for the old support library, not for
 * androidx): the refresh gestures of a SwipeRefreshLayout as an Observable.
 */
package com.jakewharton.rxbinding2.support.v4.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;

public final class RxSwipeRefreshLayout {

    private RxSwipeRefreshLayout() {
    }

    /** Emits on each refresh gesture; the listener is set on subscribe and cleared on dispose. */
    public static Observable<Object> refreshes(SwipeRefreshLayout view) {
        return Observable.create(emitter -> {
            MainThreadDisposable.verifyMainThread();
            view.setOnRefreshListener(() -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(Boolean.TRUE);
                }
            });
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.setOnRefreshListener(null);
                }
            });
        });
    }
}
