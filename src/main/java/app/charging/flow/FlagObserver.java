/*
 * Observer that writes each Boolean it receives into the LocationPresenter's flag field, so the
 * field holds the latest received value. A null value fails when unboxed.
 */
package app.charging.flow;

import app.reactive.observer.BaseObserver;

public final class FlagObserver extends BaseObserver<Boolean> {
    public final LocationPresenter holder;

    public FlagObserver(LocationPresenter holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onValue(Boolean p1) {
        boolean value = p1;
        this.holder.flag = value;
    }
}
