/*
 * Pairs a View with a FragmentManager, both stored unchecked; the adapter and list view providers
 * read them and check them for null.
 */
package app.session.inject;

import android.view.View;

import module.base.ModuleMarker;

public class ViewHolderBase extends ModuleMarker {
    public final View view;
    public final androidx.fragment.app.FragmentManager adapter;

    public ViewHolderBase(View view, androidx.fragment.app.FragmentManager adapter) {
        this.view = view;
        this.adapter = adapter;
    }
}
