package app.ui.items;

import androidx.lifecycle.LiveData;

public final class StringLiveDataHolder {
    public final m1.q.q<String> liveData = new m1.q.q<>();
    /**
     * The same object as liveData, typed as LiveData, so users of this field see only LiveData's
     * methods.
     */
    public final LiveData<String> readOnlyLiveData = liveData;
}
