/*
 * Relays values from a source LiveData into a MediatorLiveData, dropping the first value when a
 * saved-state bundle exists.
 */
package app.ui.items;

import android.os.Bundle;

public final class LiveDataObserver implements androidx.lifecycle.Observer {
    public final Bundle bundle;
    public boolean firstEvent;
    public final androidx.lifecycle.MediatorLiveData observer;

    public LiveDataObserver(Bundle bundle, androidx.lifecycle.MediatorLiveData observer) {
        this.bundle = bundle;
        this.observer = observer;
        this.firstEvent = true;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // The first value is only forwarded when there is no saved state
        if (!this.firstEvent || this.bundle == null) {
            this.observer.setValue(obj);
        }
        // Cleared after the first call either way; for example, with a bundle, values A then B
        // forward only B.
        this.firstEvent = false;
    }
}
