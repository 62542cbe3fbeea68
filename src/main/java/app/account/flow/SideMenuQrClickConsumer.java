/*
 * Consumer that records a side_menu qr_scanner tracker event on each emission, ignoring the
 * emitted value. The tracker comes from the held presenter.
 */
package app.account.flow;

import io.reactivex.functions.Consumer;

public final class SideMenuQrClickConsumer<T> implements Consumer<Object> {
    public final LoadingPresenter owner;

    public SideMenuQrClickConsumer(LoadingPresenter l) {
        this.owner = l;
    }

    @Override
    public final void accept(Object it) {
        this.owner.tracker.trackEvent("side_menu", "qr_scanner");
    }
}
