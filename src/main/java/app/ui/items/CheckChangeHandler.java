/*
 * Handles a compound button's check change, given the button and its new checked state.
 */
package app.ui.items;

import android.widget.CompoundButton;

public class CheckChangeHandler {
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        throw null;
    }
}
