package app.core.ui.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * A bullet of the given size in a leading gap of the given width, drawn on the first line of the
 * text it spans, in the text's colour.
 */
public final class BulletGapSpan implements LeadingMarginSpan {
    public final int gapWidth;
    public final float bulletSize;

    public BulletGapSpan(int gapWidth, float bulletSize) {
        this.gapWidth = gapWidth;
        this.bulletSize = bulletSize;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
            CharSequence text, int start, int end, boolean first, Layout layout) {
        if (first) {
            Paint.Style style = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x + dir * bulletSize, (top + bottom) / 2f, bulletSize, paint);
            paint.setStyle(style);
        }
    }
}
