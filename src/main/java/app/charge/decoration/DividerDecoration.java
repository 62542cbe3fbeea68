/*
 * Keeps space under marked rows and paints a divider there: getItemOffsets adds size as a bottom
 * inset, and onDraw, which runs before the rows are drawn, fills that inset below each visible
 * marked child. Both use isDecorated, so the space and the paint cover the same rows.
 */
package app.charge.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider below each decorated row (DecoratedHolder or HolderDecoration.Decorated): a gap of the
 * given dimension, painted with the given drawable.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Drawable drawable;

    public DividerDecoration(final Context context, final int sizeRes, final Drawable drawable) {
        // The dimension becomes pixels once, here, and both the inset and the painted height use
        // it.
        this.size = context.getResources().getDimensionPixelSize(sizeRes);
        this.drawable = drawable;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        if (isDecorated(parent.getChildViewHolder(view))) {
            // Only the bottom is set; unmarked rows keep the zero offsets RecyclerView passes in.
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (isDecorated(parent.getChildViewHolder(child))) {
                // Bounds come from layout positions, which leave out translation, so during an
                // item animation the divider stays at the row's laid-out bottom.
                drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
                drawable.draw(c);
            }
        }
    }

    private static boolean isDecorated(final RecyclerView.ViewHolder holder) {
        return holder instanceof DecoratedHolder || holder instanceof HolderDecoration.Decorated;
    }
}
