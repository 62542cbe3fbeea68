package app.charge.spacing.decoration;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The line between the rows of a reorderable list; orientation 1 is vertical.
 */
public final class SpacingDecoration extends DividerItemDecoration {

    public SpacingDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
