/*
 * Clickable span for the privacy link. Each tap subscribes to clicks on the tapped widget and
 * forwards them to BankPrivacyHolder's shared linkClickRelay. The subscription is kept in the
 * bind-scoped composite given at construction, so clearing that composite ends it.
 */
package app.charge.holders;

import android.view.View;

import app.text.BaseClickableSpan;

import io.reactivex.disposables.CompositeDisposable;

public final class LinkClickListener extends BaseClickableSpan {
    public final CompositeDisposable disposables;

    @Override
    public void onClick(View widget) {
        // A null widget stops with an NPE before any subscription is made.
        if (widget == null) {
            throw new NullPointerException();
        }
        io.reactivex.Observable<Object> clicks = com.jakewharton.rxbinding2.view.RxView.clicks(widget);
        io.reactivex.rxkotlin.DisposableKt.addTo(
                app.ext.SubscribeBy.observable(clicks,
                        new ClickRelayAcceptFunction(BankPrivacyHolder.linkClickRelay),
                        null, null),
                disposables);

    }

    public LinkClickListener(CompositeDisposable disposables) {
        super(false, 1);
        this.disposables = disposables;
    }
}
