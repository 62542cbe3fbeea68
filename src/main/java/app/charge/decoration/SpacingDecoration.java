package app.charge.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even space between the cells of a grid: half the spacing, in pixels, on every side of each cell.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final float spacing;

    public SpacingDecoration(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = Math.round(spacing / 2);
        outRect.set(half, half, half, half);
    }
}
