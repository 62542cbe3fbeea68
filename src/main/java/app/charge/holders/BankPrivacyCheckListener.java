/*
 * Replaces this listener's single click subscription each time the compound button's checked state
 * changes. The new subscription publishes the state from that change through CheckedChangeFunction
 * whenever the button is clicked. All subscriptions live in the caller's composite, so clearing
 * that composite ends them.
 */
package app.charge.holders;

import android.widget.CompoundButton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class BankPrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CompositeDisposable disposables;
    /**
     * Subscription made by the latest change; null until the first change.
     */
    private Disposable clickDisposable;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (clickDisposable != null) {
            // CompositeDisposable.remove also disposes what it removes, so the old click
            // subscription stops before a new one starts.
            disposables.remove(clickDisposable);
        }
        // For example, after a change to true, each later click emits true until the next change
        // arrives.
        clickDisposable = io.reactivex.rxkotlin.DisposableKt.addTo(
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
