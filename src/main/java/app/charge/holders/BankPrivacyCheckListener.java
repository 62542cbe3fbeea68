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
        r1.c.l0.a.b(
                r1.c.n0.a.e(f.i.e.o.c0.h.j(buttonView),
                        new CheckedChangeFunction(isChecked),
                        null, null, 6),
                disposables
        );
    }

    public BankPrivacyCheckListener(CompositeDisposable disposables) {
        this.disposables = disposables;
    }
}
