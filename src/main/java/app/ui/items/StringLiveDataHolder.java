/*
 * Pairs a writable string LiveData with the same object typed as read-only LiveData, for readers
 * that should not post values.
 */
package app.ui.items;

import androidx.lifecycle.LiveData;

public final class StringLiveDataHolder {
    public final androidx.lifecycle.MutableLiveData<String> liveData = new androidx.lifecycle.MutableLiveData<>();
    public final LiveData<String> readOnlyLiveData = liveData;
}
