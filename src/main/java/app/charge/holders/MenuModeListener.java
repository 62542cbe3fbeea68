/*
 * Menu callback that marks every item selection as handled and, on each menu mode change, pushes a
 * fresh placeholder object to HolderEvents.menuModeChanges.
 */
package app.charge.holders;

import android.view.MenuItem;

public final class MenuModeListener implements androidx.appcompat.view.menu.MenuBuilder.Callback {
    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        return true;
    }

    @Override
    public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
        HolderEvents.menuModeChanges.accept(new Object());
    }

}
