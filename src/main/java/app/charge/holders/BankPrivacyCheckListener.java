package app.charge.holders;

import android.widget.CompoundButton;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Created once per bind with that bind's disposables. Each checked change passes isChecked into a
 * new CheckedChangeFunction.
 */
public final class BankPrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CompositeDisposable disposables;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        io.reactivex.rxkotlin.DisposableKt.addTo(
                app.ext.SubscribeBy.observable(com.jakewharton.rxbinding2.view.RxView.clicks(buttonView),
                        new CheckedChangeFunction(isChecked),
                        null, null),
                disposables
        );
    }

    public BankPrivacyCheckListener(CompositeDisposable disposables) {
        this.disposables = disposables;
    }
}
