package app.charge.holders;

import android.view.MenuItem;

public final class MenuModeListener implements m1.b.h.i.g.a {
    @Override
    public boolean onMenuItemSelected(m1.b.h.i.g menu, MenuItem item) {
        return true;
    }

    @Override
    public void onMenuModeChange(m1.b.h.i.g menu) {
        // Only a signal is emitted; no menu data is passed.
        HolderEvents.menuModeChanges.accept(new Object());
    }

}
