/*
 * Turns a radio group check into a title string pushed to PersonTitleHolder's shared titleRelay,
 * choosing the title that pairs with whichever of the holder's two ids was checked.
 */
package app.chargepoint.ui;

import android.widget.RadioGroup;

import app.charge.holders.PersonTitleHolder;
import app.ui.bindings.ItemPersonTitleBinding;

public final class SelectionListener implements RadioGroup.OnCheckedChangeListener {

    public interface Host {
    }

    public SelectionListener(Host host, int configurationMode) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The host is cast to the binding to reach its holder; with no holder bound the change is
        // dropped.
        PersonTitleHolder holder = ((ItemPersonTitleBinding) host).holder;
        if (holder == null) {
            return;
        }

        String title;
        if (checkedId == holder.mrId) {
            title = holder.mrTitle;
        } else if (checkedId == holder.msId) {
            title = holder.msTitle;
        } else {
            // Any id other than the holder's two throws instead of emitting a title.
            throw new IllegalStateException("unknown id " + checkedId);
        }
        PersonTitleHolder.titleRelay.accept(title);
    }

    public final Host host;
}
