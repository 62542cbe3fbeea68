package f.a.b.b.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Replacement span that draws its covered text followed by one space and reports the text width
 * plus one space width, so text after the span is laid out past the added space.
 */
public class TrailingSpaceSpan extends ReplacementSpan {

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                   int bottom, Paint paint) {
    final String t = text.subSequence(start, end) + " ";
    // Drawn at baseline y with the given paint; getSize leaves fm untouched, so line height is
    // unchanged.
    canvas.drawText(t, x, y, paint);
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    final float spaceWidth = paint.measureText(" ", 0, 1);

    final float oldTextWidth = paint.measureText(text, start, end);

    // Cast to int, so the fractional part of the width is dropped.
    return (int) (oldTextWidth + spaceWidth);
  }
}
