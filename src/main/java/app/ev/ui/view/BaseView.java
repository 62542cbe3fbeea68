package app.ev.ui.view;

import android.content.Context;

/**
 * A screen of the EV app.
 */
public interface BaseView {

    /** What a screen's dialogs are shown in. */
    interface Host {
        Context getContext();
    }
}
