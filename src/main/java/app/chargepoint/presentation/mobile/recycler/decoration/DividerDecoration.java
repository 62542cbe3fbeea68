/*
 * Reserves and paints divider space around list rows. A top divider goes above adapter position 0,
 * and a bottom divider goes below each row at or after first. getItemOffsets and onDraw use the
 * same position tests and clamp negative divider heights to 0, so the painted strip matches the
 * reserved gap.
 */
package app.chargepoint.presentation.mobile.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.charge.spacing.Divider;

/**
 * Spaces a list: the top divider above its first row, the bottom divider below every row from
 * position first on. Callers pass the Kotlin default-argument mask as defaults: bit 2 set gives
 * first its default, 0.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Divider top;
    private final Divider bottom;
    private final int first;

    public DividerDecoration(final Divider top, final Divider bottom, final int first, final int defaults) {
        this.top = top;
        this.bottom = bottom;
        // Bit 2 (value 4) of the mask overrides the passed first. With first 3, defaults 4 gives 0
        // and defaults 0 gives 3.
        this.first = (defaults & 4) != 0 ? 0 : first;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // A detached or removed view reports NO_POSITION (-1). It gets no top offset, and no
        // bottom offset as long as first is not negative.
        outRect.set(0, position == 0 ? Math.max(top.height, 0) : 0, 0, position >= first ? Math.max(bottom.height, 0) : 0);
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position == 0) {
                // The strip runs from the reserved gap above the child down to the child's top
                // edge.
                top.drawable.setBounds(child.getLeft(), child.getTop() - Math.max(top.height, 0), child.getRight(), child.getTop());
                top.drawable.draw(c);
            }
            if (position >= first) {
                bottom.drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + Math.max(bottom.height, 0));
                bottom.drawable.draw(c);
            }
        }
    }
}
