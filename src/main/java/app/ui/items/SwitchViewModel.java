/*
 * Holds a switch's name, enabled state and checked state as LiveData. Each is a MutableLiveData
 * paired with a read-only LiveData field pointing at the same object. Every write uses postValue,
 * so writes may come from any thread but reach observers later, on the main thread. Right after
 * construction the values have not been delivered yet.
 */
package app.ui.items;

import androidx.lifecycle.LiveData;

public final class SwitchViewModel {
    public final androidx.lifecycle.MutableLiveData<Boolean> enabledState;
    public final LiveData<Boolean> enabled;
    public final androidx.lifecycle.MutableLiveData<Boolean> checkedState;
    public final LiveData<Boolean> checked;
    public final androidx.lifecycle.MutableLiveData<String> nameState;
    public final LiveData<String> name;

    /**
     * Returns the mutable holder, so callers can write it directly without going through
     * setChecked.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> getCheckedState() {
        return checkedState;
    }

    public final void setChecked(final boolean isChecked) {
        // If this is posted twice before the main thread runs, observers see only the last value.
        checkedState.postValue(isChecked);
    }

    public final void disable() {
        enabledState.postValue(false);
    }

    public final void enable() {
        enabledState.postValue(true);
    }

    public SwitchViewModel(String name, boolean enabled) {
        super();

        androidx.lifecycle.MutableLiveData<String> nameData = new androidx.lifecycle.MutableLiveData<>();
        nameData.postValue(name);
        nameState = nameData;
        this.name = nameState;

        androidx.lifecycle.MutableLiveData<Boolean> enabledData = new androidx.lifecycle.MutableLiveData<>();
        enabledData.postValue(enabled);
        enabledState = enabledData;
        this.enabled = enabledState;

        androidx.lifecycle.MutableLiveData<Boolean> checkedData = new androidx.lifecycle.MutableLiveData<>();
        // The switch always starts unchecked, whatever name and enabled flag are passed.
        checkedData.postValue(false);
        checkedState = checkedData;
        this.checked = checkedState;
    }
}
