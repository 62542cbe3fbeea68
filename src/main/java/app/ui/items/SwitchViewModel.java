package app.ui.items;

import androidx.lifecycle.LiveData;

/**
 * Each public LiveData is the same object as its state field, so setChecked, enable and disable
 * reach observers directly.
 */
public final class SwitchViewModel {
    public final m1.q.q<Boolean> enabledState;
    public final LiveData<Boolean> enabled;
    public final m1.q.q<Boolean> checkedState;
    public final LiveData<Boolean> checked;
    public final m1.q.q<String> nameState;
    public final LiveData<String> name;

    public final void setChecked(final boolean isChecked) {
        checkedState.i(isChecked);
    }

    public final void disable() {
        enabledState.i(false);
    }

    public final void enable() {
        enabledState.i(true);
    }

    public SwitchViewModel(String name, boolean enabled) {
        super();

        m1.q.q<String> nameData = new m1.q.q<>();
        nameData.i(name);
        nameState = nameData;
        this.name = nameState;

        m1.q.q<Boolean> enabledData = new m1.q.q<>();
        enabledData.i(enabled);
        enabledState = enabledData;
        this.enabled = enabledState;

        // Checked always starts false, whatever enabled value is passed.
        m1.q.q<Boolean> checkedData = new m1.q.q<>();
        checkedData.i(false);
        checkedState = checkedData;
        this.checked = checkedState;
    }
}
