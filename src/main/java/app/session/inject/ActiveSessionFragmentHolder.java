/*
 * Keeps an ActiveSessionFragment together with the view it returns from getView() at construction.
 */
package app.session.inject;

import android.view.View;

import com.brinobex.presentation.mobile.fragment.ActiveSessionFragment;

import module.base.ModuleMarker;

public class ActiveSessionFragmentHolder extends ModuleMarker {
    public final ActiveSessionFragment fragment;
    public final View view;

    public ActiveSessionFragmentHolder(ActiveSessionFragment fragment) {
        this.fragment = fragment;
        // The view is read once here; if the fragment has no view yet, this field stays null.
        this.view = fragment.getView();
    }
}
