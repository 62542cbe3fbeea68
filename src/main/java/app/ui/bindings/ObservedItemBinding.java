package app.ui.bindings;

import android.view.View;

import androidx.databinding.Observable;

/**
 * Base for bindings that show one Observable item: show() runs when the item is set and again
 * whenever it reports a change; a newly set item takes the place of the one watched before.
 */
public abstract class ObservedItemBinding extends AbstractViewBinding {

    private Observable watched;

    private final Observable.OnPropertyChangedCallback itemChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            show();
        }
    };

    protected ObservedItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Watches item from now on, in place of the one watched so far, and shows it. */
    protected void watch(Observable item) {
        if (watched != null) {
            watched.removeOnPropertyChangedCallback(itemChanged);
        }
        watched = item;
        item.addOnPropertyChangedCallback(itemChanged);
        show();
    }

    /** Shows the item's values in the views. */
    protected abstract void show();
}
