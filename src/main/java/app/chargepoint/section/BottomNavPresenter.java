package app.chargepoint.section;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.bindings.ListBinding;
import app.ui.dialog.ChargeDialogsImpl;

import dagger.Lazy;

/**
 * Presents a list screen's bottom navigation: the list's binding, the navigation view, and the
 * screen's dialogs, made only when first asked for.
 */
public final class BottomNavPresenter {

    public final Lazy<ChargeDialogsImpl> dialogs;

    public final ListBinding list;

    public final BottomNavigationView navigation;

    public BottomNavPresenter(Lazy<ChargeDialogsImpl> dialogs, ListBinding list, BottomNavigationView navigation) {
        this.dialogs = dialogs;
        this.list = list;
        this.navigation = navigation;
    }
}
